/*
 * Lets the user file a complaint against the driver of an order taken from the "order" intent
 * extra. bindView makes the four reason checkboxes act as one choice: the first three set a preset
 * reason and lock the remark box, and the fourth clears the reason and unlocks the remark box for
 * free text. On commit, requestComplain checks the driver fields and falls back from the chosen
 * reason to the remark. It then fills an OrderComplaintEntity and passes it to the presenter with
 * a loading dialog showing, and responseOrderComplain handles the answer.
 */
package com.ixtano.cargo.activity.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.DeliveryOrderEntity;
import com.ixtano.cargo.activity.db.entity.OrderComplaintEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.presenter.UserComplainPresenter;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.ui.impl.IUserComplainView;
import com.ixtano.cargo.activity.util.StringUtil;
import com.ixtano.cargo.activity.util.ToastUtil;

public class UserComplainActivity extends BaseActivity implements IUserComplainView {

    @Bind(R.id.user_complain_driver_phone)
    EditText etDriverPhone;
    @Bind(R.id.user_complain_remark)
    EditText etRemark;
    @Bind(R.id.user_complain_driver_name)
    EditText etDriverName;
    @Bind(R.id.user_complain_driver_car_id)
    EditText etDriverCarId;
    @Bind(R.id.user_complain_reason_checkbox1)
    CheckBox cbReason1;
    @Bind(R.id.user_complain_reason_checkbox2)
    CheckBox cbReason2;
    @Bind(R.id.user_complain_reason_checkbox3)
    CheckBox cbReason3;
    @Bind(R.id.user_complain_reason_checkbox4)
    CheckBox cbReason4;

    /**
     * Read from the intent in getIntentValue; its orderNo becomes the complaint's order number.
     */
    private DeliveryOrderEntity order;
    /**
     * Complaint text chosen by the checkboxes: a preset string for boxes 1 to 3, empty for box 4,
     * and null until any box is checked. requestComplain treats both empty and null as "use the
     * remark".
     */
    private String reason;

    @Override
    public int getContentLayout() {
        return R.layout.activity_user_complain;
    }

    @Override
    public BasePresenter getPresenter() {
        return new UserComplainPresenter();
    }

    @Override
    public void getIntentValue() {
        order = (DeliveryOrderEntity) getIntent().getSerializableExtra("order");
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        cbReason1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only a change to checked is acted on, so any unchecked events raised while
                // changeReasonCheck clears the other boxes fall through.
                if (isChecked) {
                    reason = "司机不来接货";
                    // The remark box is locked because a non-empty preset reason means the remark
                    // is never read at submit.
                    etRemark.setEnabled(false);
                    changeReasonCheck(1);
                }
            }
        });
        cbReason2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    reason = "司机加价收取运费";
                    etRemark.setEnabled(false);
                    changeReasonCheck(2);
                }
            }
        });
        cbReason3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    reason = "司机把货拉走了";
                    etRemark.setEnabled(false);
                    changeReasonCheck(3);
                }
            }
        });
        cbReason4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // An empty reason makes requestComplain take the remark text instead, so the
                    // remark box is unlocked for typing.
                    reason = "";
                    etRemark.setEnabled(true);
                    changeReasonCheck(4);
                }
            }
        });
    }

    /**
     * Clears all four boxes, then checks the one matching index (1 to 4); any other index leaves
     * all four unchecked.
     */
    private void changeReasonCheck(int index) {
        cbReason1.setChecked(false);
        cbReason2.setChecked(false);
        cbReason3.setChecked(false);
        cbReason4.setChecked(false);
        if (index == 1) {
            cbReason1.setChecked(true);
        } else if (index == 2) {
            cbReason2.setChecked(true);
        } else if (index == 3) {
            cbReason3.setChecked(true);
        } else if (index == 4) {
            cbReason4.setChecked(true);
        }
    }

    @OnClick({R.id.back_btn, R.id.commit_btn})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.commit_btn:
                requestComplain();
                break;
        }
    }

    private void requestComplain() {
        // The three driver fields are checked in order and only the first empty one is reported,
        // so a form with all three empty asks only for the name.
        String driverName = etDriverName.getText().toString();
        String driverPhone = etDriverPhone.getText().toString();
        String driverCarId = etDriverCarId.getText().toString();
        String remark = etRemark.getText().toString();
        if(StringUtil.isNullOrEmpty(driverName)){
            ToastUtil.showToast("请填写司机姓名");
        } else if(StringUtil.isNullOrEmpty(driverPhone)){
            ToastUtil.showToast("请填写司机电话号码");
        }else if(StringUtil.isNullOrEmpty(driverCarId)){
            ToastUtil.showToast("请填写司机车牌号");
        } else {
            // Example: with box 4 checked, reason is empty, so a remark of "late" becomes the
            // reason. With box 2 checked, reason holds its preset text and the remark is ignored.
            if(StringUtil.isNullOrEmpty(reason)){
                reason = remark;
                // With neither a reason nor a remark, the request is not sent.
                if(StringUtil.isNullOrEmpty(remark)){
                    ToastUtil.showToast("请填写投诉原因");
                    return;
                }
            }
            // The driver name, phone, plate number, reason and order number are put on the entity.
            OrderComplaintEntity complaintEntity = new OrderComplaintEntity();
            complaintEntity.driverName = driverName;
            complaintEntity.driverPhone = driverPhone;
            complaintEntity.remark = reason;
            complaintEntity.truckNo = driverCarId;
            complaintEntity.orderNo=order.orderNo;
            // responseOrderComplain hides this dialog again whatever the outcome.
            showLoadingDialog();
            ((UserComplainPresenter) mPresenter).orderComplain(complaintEntity);
        }
    }

    /**
     * A successful complaint shows a confirmation and closes the screen.
     */
    @Override
    public void responseOrderComplain(ResponseEntity responseEntity) {
        hideLoadingDialog();
        // A null response gets a generic failure toast. Any category other than "info" shows the
        // server's message and leaves the screen open.
        if (responseEntity == null) {
            ToastUtil.showToast("请求失败");
        } else if (responseEntity.category.equals("info")) {
            ToastUtil.showToast("投诉成功，请等待查验处理");
            finish();
        } else {
            ToastUtil.showToast(responseEntity.message);
        }
    }

}
