/*
 * Edits the sender side of a bulletin order (contact name, contact phone, departure address and
 * address tag) and returns it to the calling screen. getIntentValue takes the CreateBulletinEntity
 * passed under "order", and bindView relies on that to pre-fill the four EditTexts from the
 * contact and start fields. The commit button runs setResultArea, which validates the input; when
 * every check passes it finishes with RESULT_OK and the values under name, phone, address and tag.
 * The passed entity is only read.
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

public class SetStartAreaDetailActivity2 extends BaseActivity {
    @Bind(R.id.create_order_starting_address)
    EditText etStartingAddress;
    @Bind(R.id.create_order_owner_name)
    EditText etOwnerName;
    @Bind(R.id.create_order_owner_phone)
    EditText etOwnerPhone;
    @Bind(R.id.create_order_starting_tag)
    EditText etStartTag;

    private CreateBulletinEntity orderEntity;

    @Override
    public int getContentLayout() {
        return R.layout.activity_set_start_area_detail2;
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
            etOwnerName.setText(orderEntity.contactName);
            etOwnerPhone.setText(orderEntity.contactPhone);
            etStartingAddress.setText(orderEntity.startAddress);
            etStartTag.setText(orderEntity.startTag);
        }
    }

    private void setResultArea(){
        String ownerName = etOwnerName.getText().toString();
        String ownerPhone = etOwnerPhone.getText().toString();
        String startingAddress = etStartingAddress.getText().toString();
        String startTag = etStartTag.getText().toString();
        // Checks run in this order and stop at the first failure, which shows a single toast; the
        // screen stays open until all pass.
        if (!StringUtil.isPhoneStr(ownerPhone)) {
            ToastUtil.showToast("请输入正确的联系人电话");
        } else if (StringUtil.isNullOrEmpty(ownerName)) {
            ToastUtil.showToast("请填写联系人姓名");
        } else if (StringUtil.isNullOrEmpty(ownerPhone)) {
            ToastUtil.showToast("请填写联系人电话");
        } else if (StringUtil.isNullOrEmpty(startingAddress)) {
            ToastUtil.showToast("请填写具体发车地址");
        } else if (StringUtil.isNullOrEmpty(startTag)) {
            ToastUtil.showToast("请填写具体地址标签");
        } else {
            // These four keys are what the caller reads back; the order entity itself is left
            // unchanged.
            Intent intent=new Intent();
            intent.putExtra("name",ownerName);
            intent.putExtra("phone",ownerPhone);
            intent.putExtra("address",startingAddress);
            intent.putExtra("tag",startTag);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @OnClick({R.id.back_btn,R.id.commit_btn})
    public void click(View v){
        switch (v.getId()){
            // Back finishes without calling setResult, so the caller receives a cancelled result
            // and no data.
            case R.id.back_btn:
                finish();
                break;
            case R.id.commit_btn:
                setResultArea();
                break;
        }
    }
}
