/*
 * Lets the user enter the sender's name, phone and starting address for an order and returns them
 * to the calling screen. An order optionally passed in is read by getIntentValue and used by
 * bindView to prefill the fields. Commit validates the input and, on success, finishes with
 * RESULT_OK and the extras name, phone and address. Back finishes without setting a result.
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

public class SetStartAreaDetailActivity extends BaseActivity {

    @Bind(R.id.create_order_starting_address)
    EditText etStartingAddress;
    @Bind(R.id.create_order_owner_name)
    EditText etOwnerName;
    @Bind(R.id.create_order_owner_phone)
    EditText etOwnerPhone;

    /**
     * Holds the order from the extra order; stays null when none was sent, and then nothing is
     * prefilled.
     */
    private CreateOrderEntity orderEntity;

    @Override
    public int getContentLayout() {
        return R.layout.activity_set_start_area_detail;
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void getIntentValue() {
        orderEntity = (CreateOrderEntity) getIntent().getSerializableExtra("order");
    }

    @Override
    public void bindView(Bundle savedInstanceState) {

        if (orderEntity != null) {
            // The entity's contact fields and start address, not its receive fields, feed the
            // owner inputs here.
            etOwnerName.setText(orderEntity.contactName);
            etOwnerPhone.setText(orderEntity.contactPhone);
            etStartingAddress.setText(orderEntity.startAddress);
        }
    }

    /**
     * Validation stops at the first failing check with a single toast. Only when every check
     * passes is the text returned as typed, without trimming, under the same three keys the
     * end-area screen uses.
     */
    private void setResultArea() {
        String ownerName = etOwnerName.getText().toString();
        String ownerPhone = etOwnerPhone.getText().toString();
        String startingAddress = etStartingAddress.getText().toString();

        if (!StringUtil.isPhoneStr(ownerPhone)) {
            ToastUtil.showToast("请输入正确的联系人电话");
        } else if (StringUtil.isNullOrEmpty(ownerName)) {
            ToastUtil.showToast("请填写联系人姓名");
        } else if (StringUtil.isNullOrEmpty(ownerPhone)) {
            ToastUtil.showToast("请填写联系人电话");
        } else if (StringUtil.isNullOrEmpty(startingAddress)) {
            ToastUtil.showToast("请填写具体发车地址");
        } else {
            Intent intent = new Intent();
            intent.putExtra("name", ownerName);
            intent.putExtra("phone", ownerPhone);
            intent.putExtra("address", startingAddress);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Any id other than these two falls through the switch with no effect.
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
