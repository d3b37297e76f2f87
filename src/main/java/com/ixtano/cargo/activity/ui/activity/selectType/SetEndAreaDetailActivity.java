/*
 * Lets the user enter or edit the receiving contact's name, phone and end address for an order,
 * and returns them to the calling screen as an activity result. getIntentValue reads an optional
 * order, and bindView prefills the three fields from it. Commit validates the input and, on
 * success, finishes with RESULT_OK and the extras name, phone and address; back finishes without
 * setting a result.
 */
package com.ixtano.cargo.activity.ui.activity.selectType;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.CreateOrderEntity;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.util.StringUtil;
import com.ixtano.cargo.activity.util.ToastUtil;

public class SetEndAreaDetailActivity extends BaseActivity {

    @Bind(R.id.create_order_receiver_name)
    EditText etReceiverName;
    @Bind(R.id.create_order_receiver_phone)
    EditText etReceiverPhone;
    @Bind(R.id.create_order_receiver_address)
    EditText etReceiverAddress;

    /**
     * Order received under the extra key order; it stays null when the caller sent none, and then
     * nothing is prefilled.
     */
    private CreateOrderEntity orderEntity;

    @Override
    public int getContentLayout() {
        return R.layout.activity_set_end_area_detail;
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void getIntentValue() {
        // The cast throws ClassCastException if the extra holds some other Serializable type.
        orderEntity = (CreateOrderEntity) getIntent().getSerializableExtra("order");
    }

    @Override
    public void bindView(Bundle savedInstanceState) {

        if (orderEntity != null) {
            // The entity's receive fields and end address feed the inputs, so editing an existing
            // order starts from its saved values.
            etReceiverName.setText(orderEntity.receiveName);
            etReceiverPhone.setText(orderEntity.receivePhone);
            etReceiverAddress.setText(orderEntity.endAddress);
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, showing exactly one toast. Only
     * when all pass are the three strings returned, exactly as typed and without trimming, after
     * which the screen closes.
     */
    private void setResultArea() {
        String receiverName = etReceiverName.getText().toString();
        String receiverPhone = etReceiverPhone.getText().toString();
        String receiverAddress = etReceiverAddress.getText().toString();

        if (!StringUtil.isPhoneStr(receiverPhone)) {
            ToastUtil.showToast("请输入正确的联系人电话");
        } else if (StringUtil.isNullOrEmpty(receiverName)) {
            ToastUtil.showToast("请填写联系人姓名");
        } else if (StringUtil.isNullOrEmpty(receiverPhone)) {
            ToastUtil.showToast("请填写联系人电话");
        } else if (StringUtil.isNullOrEmpty(receiverAddress)) {
            ToastUtil.showToast("请填写具体卸货地址");
        } else {
            Intent intent = new Intent();
            intent.putExtra("name", receiverName);
            intent.putExtra("phone", receiverPhone);
            intent.putExtra("address", receiverAddress);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Both ids reach this method through the binder's shared listener; any other id falls through
     * the switch with no effect.
     */
    @OnClick({R.id.back_btn, R.id.commit_btn})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;

            case R.id.commit_btn:
                setResultArea();
                break;
        }
    }

}
