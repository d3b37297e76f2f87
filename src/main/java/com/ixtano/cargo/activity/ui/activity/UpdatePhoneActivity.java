/*
 * Screen for changing the account's bound phone number, where the user enters a new number,
 * requests a verification code and then commits both. The generated binder sends button clicks to
 * click, which checks the inputs, builds a JSON string and passes it to UpdatePhonePresenter
 * through mPresenter. The presenter answers through responseUpdatePhone or responseSendVCode. Each
 * send request disables the send button for a 60-second countdown. A successful change logs the
 * user out and goes to the home screen.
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
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.sp.UserSp;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.presenter.UpdatePhonePresenter;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.ui.impl.IUpdatePhoneView;
import com.ixtano.cargo.activity.util.CommonUtil;
import com.ixtano.cargo.activity.util.StringUtil;
import com.ixtano.cargo.activity.util.ToastUtil;

public class UpdatePhoneActivity extends BaseActivity implements IUpdatePhoneView {

    @Bind(R.id.login_user_phone)
    EditText etUserName;
    @Bind(R.id.login_user_vcode)
    EditText etVCode;
    @Bind(R.id.login_send_vcode_btn)
    TextView btnSendVCode;

    /**
     * Set by startVCodeCountDown, which only runs again once the button is re-enabled at the end
     * of the previous countdown.
     */
    private CountDownTimer countDownTimer;

    @Override
    public int getContentLayout() {
        return R.layout.activity_update_phone;
    }

    @Override
    public BasePresenter getPresenter() {
        return new UpdatePhonePresenter();
    }

    @Override
    public void bindView(Bundle savedInstanceState) {

    }

    /**
     * One handler serves all three ids and branches on the clicked view's id.
     */
    @OnClick({R.id.back_btn, R.id.commit_btn, R.id.login_send_vcode_btn})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.commit_btn:
                requestUpdatePhone();
                break;
            case R.id.login_send_vcode_btn:
                requestSendVCode();
                break;
        }
    }

    private void requestUpdatePhone() {
        String userPhone = etUserName.getText().toString();
        String vcode = etVCode.getText().toString();
        // The phone is checked before the code, so only the first empty field is reported.
        if (StringUtil.isNullOrEmpty(userPhone)) {
            ToastUtil.showToast("请输入手机号码");
        } else if (StringUtil.isNullOrEmpty(vcode)) {
            ToastUtil.showToast("请输入手机验证码");
        } else {
            // responseUpdatePhone hides this dialog on every outcome.
            showLoadingDialog();
            // For phone 123 and code 4567 the body is {"phone":"123","validateCode":"4567"}.
            String body = "{\"phone\":\"" + userPhone + "\",\"validateCode\":\"" + vcode + "\"}";
            ((UpdatePhonePresenter) mPresenter).updatePhone(body);
        }
    }

    private void requestSendVCode() {
        String userPhone = etUserName.getText().toString();
        if (StringUtil.isNullOrEmpty(userPhone)) {
            ToastUtil.showToast("请输入手机号码");
        } else {
            // The countdown starts before the request goes out, so the button stays locked even if
            // sending fails.
            startVCodeCountDown();
            ((UpdatePhonePresenter) mPresenter).sendVCode("{\"phone\":\"" + userPhone + "\"}");
        }
    }

    private void startVCodeCountDown() {
        btnSendVCode.setBackgroundResource(R.drawable.gray_btn_bg);
        btnSendVCode.setEnabled(false);
        // Runs for 60000 ms and ticks every 1000 ms.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 59500 ms left shows 59.
                btnSendVCode.setText(millisUntilFinished / 1000 + "s后重新发送");
            }

            @Override
            public void onFinish() {
                // Reverses the disabled state and gray background set when the countdown started.
                btnSendVCode.setEnabled(true);
                btnSendVCode.setText("获取验证码");
                btnSendVCode.setBackgroundResource(R.drawable.blue_btn_bg);
            }
        }.start();
    }

    @Override
    public void responseUpdatePhone(ResponseEntity responseEntity) {
        hideLoadingDialog();
        // A null response means the request failed, category "info" means success, and any other
        // category shows the server's message.
        if (responseEntity == null) {
            ToastUtil.showToast("请求错误");
        } else if (responseEntity.category.equals("info")) {
            ToastUtil.showToast("修改绑定手机号成功，请重新登录");
            // The screen closes and the stored login is cleared before the home screen opens.
            finish();
            UserSp.sharedInstance().userLogout();
            CommonUtil.jumpToHome(mActivity, 0);
        } else {
            ToastUtil.showToast(responseEntity.message);
        }
    }

    @Override
    public void responseSendVCode(ResponseEntity responseEntity) {
        hideLoadingDialog();
        if (responseEntity == null) {
            ToastUtil.showToast("请求错误");
        } else if (responseEntity.category.equals("info")) {
            ToastUtil.showToast("验证码已发送");
        } else {
            ToastUtil.showToast(responseEntity.message);
        }
    }
}
