/*
 * Lets the user request an SMS verification code for a phone number and then submit phone plus
 * code to reset the password. Both requests go through the ResetPasswordPresenter returned by
 * getPresenter and reached via mPresenter, which answers through responseSendVCode and
 * responseResetPassword. Requesting a code starts a 60-second countdown that disables the send
 * button. A successful reset shows a notice and closes the screen.
 */
package com.ixtano.cargo.activity.ui.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.LoginEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.presenter.ResetPasswordPresenter;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.ui.impl.IResetPasswordView;
import com.ixtano.cargo.activity.util.StringUtil;
import com.ixtano.cargo.activity.util.ToastUtil;

import org.json.JSONObject;

/**
 * 重置密码页面
 */
public class ResetPasswordActivity extends BaseActivity implements IResetPasswordView {

    @Bind(R.id.login_user_phone)
    EditText etUserName;
    @Bind(R.id.login_user_vcode)
    EditText etVCode;
    @Bind(R.id.login_send_vcode_btn)
    TextView btnSendVCode;

    /**
     * Holds the timer started by the latest code request; the send button stays disabled while it
     * runs, so a second timer cannot start by clicking.
     */
    private CountDownTimer countDownTimer;

    @Override
    public int getContentLayout() {
        return R.layout.activity_reset_password;
    }

    @Override
    public BasePresenter getPresenter() {
        return new ResetPasswordPresenter();
    }

    @Override
    public void bindView(Bundle savedInstanceState) {

    }

    @OnClick({R.id.back_btn,
            R.id.commit_btn,
            R.id.login_send_vcode_btn})
    public void click(View view) {
        // The three ids match those the binder wires to click; any other view id falls through and
        // does nothing.
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.commit_btn:
                requestResetPassword();
                break;
            case R.id.login_send_vcode_btn:
                requestSendVCode();
                break;
        }
    }

    @Override
    public void responseSendVCode(boolean isSuccess) {
        // The presenter reports only success or failure for the code request, so the toast is the
        // user's only feedback.
        hideLoadingDialog();
        if (!isSuccess) {
            ToastUtil.showToast("验证码发送失败!");
        } else {
            ToastUtil.showToast("验证码已发送");
        }
    }

    @Override
    public void responseResetPassword(ResponseEntity responseEntity) {
        hideLoadingDialog();
        // A null entity is treated as a transport failure, category "info" as success, and
        // anything else shows the server's message.
        if(responseEntity == null) {
            ToastUtil.showToast("请求错误");
        } else if(responseEntity.category.equals("info")) {
            ToastUtil.showToast("密码重置成功,新密码会以短信形式发送到您的手机");
            finish();
        } else {
            ToastUtil.showToast(responseEntity.message);
        }
    }

    private void requestSendVCode() {
        String userPhone = etUserName.getText().toString();
        if (StringUtil.isNullOrEmpty(userPhone)) {
            ToastUtil.showToast("请输入手机号码");
        } else {
            // The JSON body is built by hand; JSONObject.quote adds quotes and escapes the phone
            // text, so 13800000000 becomes {"phone":"13800000000"}.
            StringBuilder params = new StringBuilder();
            params.append("{");
            params.append("\"phone\":").append(JSONObject.quote(userPhone)).append("}");
            // The countdown starts before the request goes out and runs even if sending later
            // fails.
            startVCodeCountDown();
            ((ResetPasswordPresenter) mPresenter).sendVCode(params.toString());
        }
    }

    private void startVCodeCountDown() {
        btnSendVCode.setBackgroundResource(R.drawable.gray_btn_bg);
        btnSendVCode.setEnabled(false);
        // The timer runs for 60000 ms and ticks each 1000 ms; integer division shows whole seconds
        // left, e.g. 59400 ms left shows "59s后重新发送".
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                btnSendVCode.setText(millisUntilFinished / 1000 + "s后重新发送");
            }

            @Override
            public void onFinish() {
                // When the time runs out, the button is enabled again and its original label and
                // blue background are restored.
                btnSendVCode.setEnabled(true);
                btnSendVCode.setText("获取验证码");
                btnSendVCode.setBackgroundResource(R.drawable.blue_btn_bg);
            }
        }.start();
    }

    private void requestResetPassword() {
        String phone = etUserName.getText().toString();
        String vcode = etVCode.getText().toString();
        // The phone is checked before the code, so only one prompt shows at a time; the loading
        // dialog appears only once both are non-empty.
        if (StringUtil.isNullOrEmpty(phone)) {
            ToastUtil.showToast("请输入手机号码");
        } else if (StringUtil.isNullOrEmpty(vcode)) {
            ToastUtil.showToast("请输入验证码");
        } else {
            showLoadingDialog();
            // Unlike the code request, the reset sends an entity holding phone and validateCode
            // rather than a JSON string.
            LoginEntity loginEntity = new LoginEntity();
            loginEntity.phone = phone;
            loginEntity.validateCode = vcode;
            ((ResetPasswordPresenter) mPresenter).resetPassword(loginEntity);
        }
    }
}
