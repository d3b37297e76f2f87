/*
 * Edits the receiver details of a bulletin order (name, phone, unloading address and address tag)
 * and returns them to the calling screen. getIntentValue reads the CreateBulletinEntity passed
 * under "order", and bindView relies on it having done so to pre-fill the four EditTexts from the
 * receive and end fields. The commit button runs setResultArea, which validates the input; on
 * success it finishes with RESULT_OK and the values under name, phone, address and tag. The passed
 * entity is only read, never written.
 */
package com.ixtano.cargo.activity.ui.activity.bulletin;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.CreateBulletinEntity;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.util.StringUtil;
import com.ixtano.cargo.activity.util.ToastUtil;

public class SetEndAreaDetailActivity2 extends BaseActivity {
    @Bind(R.id.create_order_receiver_address)
    EditText etReceiverAddress;
    @Bind(R.id.create_order_starting_tag)
    EditText etStartTag;
    @Bind(R.id.create_order_receiver_name)
    EditText etReceiverName;
    @Bind(R.id.create_order_receiver_phone)
    EditText etReceiverPhone;

    private CreateBulletinEntity orderEntity;

    @Override
    public int getContentLayout() {
        return R.layout.activity_set_end_area_detail2;
    }

    @Override
    public BasePresenter getPresenter() {
        // No presenter backs this screen; nothing here uses mPresenter.
        return null;
    }

    @Override
    public void getIntentValue() {
        orderEntity= (CreateBulletinEntity) getIntent().getSerializableExtra("order");
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        // Without an "order" extra the form opens empty.
        if(orderEntity!=null){
            etReceiverName.setText(orderEntity.receiveName);
            etReceiverPhone.setText(orderEntity.receivePhone);
            etReceiverAddress.setText(orderEntity.endAddress);
            etStartTag.setText(orderEntity.endTag);
        }
    }

    private void setResultArea(){
        String ownerName = etReceiverName.getText().toString();
        String ownerPhone = etReceiverPhone.getText().toString();
        String startingAddress = etReceiverAddress.getText().toString();
        String startTag = etStartTag.getText().toString();
        // Checks run in this order and only the first failing one shows a toast; the screen stays
        // open until every check passes.
        if (!StringUtil.isPhoneStr(ownerPhone)) {
            ToastUtil.showToast("请输入正确的联系人电话");
        } else if (StringUtil.isNullOrEmpty(ownerName)) {
            ToastUtil.showToast("请填写联系人姓名");
        } else if (StringUtil.isNullOrEmpty(ownerPhone)) {
            ToastUtil.showToast("请填写联系人电话");
        } else if (StringUtil.isNullOrEmpty(startingAddress)) {
            ToastUtil.showToast("请填写具体卸货地址");
        } else if (StringUtil.isNullOrEmpty(startTag)) {
            ToastUtil.showToast("请填写具体地址标签");
        } else {
            // The caller has to read back these same four keys; the entity from the intent is not
            // updated.
            Intent intent=new Intent();
            intent.putExtra("name",ownerName);
            intent.putExtra("phone",ownerPhone);
            intent.putExtra("address",startingAddress);
            intent.putExtra("tag",startTag);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @OnClick({R.id.back_btn, R.id.commit_btn})
    public void click(View v) {
        switch (v.getId()) {
            // Back finishes without calling setResult, so the caller sees a cancelled result and
            // receives no data.
            case R.id.back_btn:
                finish();
                break;
            case R.id.commit_btn:
                setResultArea();
                break;
        }
    }

}
