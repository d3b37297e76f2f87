/*
 * Changes the logged-in owner's password in two steps. The send button locks itself for 60 seconds
 * and asks the presenter to send a code to the stored phone. The commit button checks the typed
 * code and passwords, shows the loading dialog and passes an UpdatePwdEntity to the presenter. The
 * presenter answers through responseSendVCode and responseUpdatePwd, and the second one closes the
 * screen on success. The phone is read once in bindView and reused by both requests.
 */
package com.ixtano.cargo.activity.ui.activity.user;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.UpdatePwdEntity;
import com.ixtano.cargo.activity.db.sp.UserSp;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.presenter.UserUpdatePwdPresenter;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.ui.impl.IUserUpdatePwdView;
import com.ixtano.cargo.activity.util.StringUtil;
import com.ixtano.cargo.activity.util.ToastUtil;

import org.json.JSONObject;

/**
 * 修改密码: a code sent to the logged-in phone, the new password and its confirmation.
 */
public class UserUpdatePwdActivity extends BaseActivity implements IUserUpdatePwdView {

    @Bind(R.id.user_update_pwd_phone)
    TextView tvPhone;
    @Bind(R.id.user_update_pwd_vcode)
    EditText etVCode;
    @Bind(R.id.user_update_pwd_send_vcode_btn)
    TextView btnSendVCode;
    @Bind(R.id.user_update_pwd_new)
    EditText etNewPwd;
    @Bind(R.id.user_update_pwd_confirm)
    EditText etConfirmPwd;

    /**
     * Read from UserSp in bindView. It may be null or empty when nobody is logged in, which
     * requestSendVCode checks before sending.
     */
    private String phone;

    /**
     * Replaced by each press of the send button and cancelled in onDestroy, so no tick reaches the
     * views after the screen is gone.
     */
    private CountDownTimer countDownTimer;

    @Override
    public int getContentLayout() {
        return R.layout.activity_user_update_pwd;
    }

    @Override
    public BasePresenter getPresenter() {
        return new UserUpdatePwdPresenter();
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        phone = UserSp.sharedInstance().UserPhone;
        tvPhone.setText(StringUtil.getMaskPhoneStr(phone));
    }

    @OnClick({R.id.back_btn, R.id.commit_btn, R.id.user_update_pwd_send_vcode_btn})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.commit_btn:
                requestUpdatePwd();
                break;
            case R.id.user_update_pwd_send_vcode_btn:
                requestSendVCode();
                break;
        }
    }

    /**
     * Refuses with a toast when no phone is stored. Otherwise it sends a body built with
     * JSONObject.quote, which adds the quotes and escapes the phone, so a phone of 123 gives
     * {"phone":"123"}.
     */
    private void requestSendVCode() {
        if (StringUtil.isNullOrEmpty(phone)) {
            ToastUtil.showToast("请先登录");
        } else {
            // The button is locked before the request goes out, so a second tap cannot ask for
            // another code while the first is pending.
            startVCodeCountDown();
            ((UserUpdatePwdPresenter) mPresenter).sendVCode("{\"phone\":" + JSONObject.quote(phone) + "}");
        }
    }

    private void startVCodeCountDown() {
        btnSendVCode.setBackgroundResource(R.drawable.gray_btn_bg);
        btnSendVCode.setEnabled(false);
        // Runs 60,000 ms in 1,000 ms ticks. The seconds shown come from integer division, so
        // 42,700 ms left reads 42s后重新发送.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                btnSendVCode.setText(millisUntilFinished / 1000 + "s后重新发送");
            }

            @Override
            public void onFinish() {
                // On finish the button is enabled again and gets back its first label and blue
                // background.
                btnSendVCode.setEnabled(true);
                btnSendVCode.setText("获取验证码");
                btnSendVCode.setBackgroundResource(R.drawable.blue_btn_bg);
            }
        }.start();
    }

    /**
     * The checks run in this order and stop at the first failure: empty code, empty new password,
     * then a mismatch. An empty confirmation with a filled new password fails as a mismatch. Only
     * when all three pass is the loading dialog shown and the request sent.
     */
    private void requestUpdatePwd() {
        String vcode = etVCode.getText().toString();
        String newPwd = etNewPwd.getText().toString();
        String confirmPwd = etConfirmPwd.getText().toString();
        if (StringUtil.isNullOrEmpty(vcode)) {
            ToastUtil.showToast("请输入验证码");
        } else if (StringUtil.isNullOrEmpty(newPwd)) {
            ToastUtil.showToast("请输入新密码");
        } else if (!newPwd.equals(confirmPwd)) {
            ToastUtil.showToast("两次输入的密码不一致");
        } else {
            showLoadingDialog();
            UpdatePwdEntity entity = new UpdatePwdEntity();
            entity.phone = phone;
            entity.validateCode = vcode;
            entity.newPwd = newPwd;
            entity.confirmPwd = confirmPwd;
            ((UserUpdatePwdPresenter) mPresenter).updatePwd(entity);
        }
    }

    @Override
    public void responseSendVCode(boolean success) {
        if (success) {
            ToastUtil.showToast("验证码已发送");
        } else {
            ToastUtil.showToast("验证码发送失败!");
        }
    }

    @Override
    public void responseUpdatePwd(ResponseEntity data) {
        // The dialog is hidden first on every path, including a null response, which counts as a
        // failed request.
        hideLoadingDialog();
        if (data == null) {
            ToastUtil.showToast("请求错误");
        } else if (data.category.equals("info")) {
            ToastUtil.showToast("密码修改成功");
            finish();
        } else {
            ToastUtil.showToast(data.message);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when the send button was never pressed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
