/*
 * Login screen with two modes, one-time code or password, chosen by loginType and switched by
 * changeLoginType, which swaps the visible input group. Commit validates the active mode's inputs,
 * shows a loading dialog and passes a LoginEntity to LoginPresenter. The presenter answers through
 * responseLogin. On an "info" result it stores the credentials in UserSp and requests company
 * detail, and responseGetCompanyDetail then picks the next screen. The loading dialog stays open
 * across both requests and is hidden in each final branch.
 */
package com.ixtano.cargo.activity.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.CompanyEntity;
import com.ixtano.cargo.activity.db.entity.LoginEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.sp.UserSp;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.presenter.LoginPresenter;
import com.ixtano.cargo.activity.ui.activity.shop.WebViewActivity;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.ui.impl.ILoginView;
import com.ixtano.cargo.activity.util.CommonUtil;
import com.ixtano.cargo.activity.util.StringUtil;
import com.ixtano.cargo.activity.util.ToastUtil;
import com.facebook.drawee.view.SimpleDraweeView;

public class LoginActivity extends BaseActivity implements ILoginView {

    /**
     * Phone field for code mode; requestSendVCode reads it too.
     */
    @Bind(R.id.login_user_phone)
    EditText etUserName;
    /**
     * Phone field for password mode, separate from etUserName.
     */
    @Bind(R.id.login_user_phone_password)
    EditText etUserName2;

    @Bind(R.id.login_user_password)
    EditText etUserPassword;
    @Bind(R.id.login_user_vcode)
    EditText etVCode;
    @Bind(R.id.login_send_vcode_btn)
    public TextView btnSendVCode;
    @Bind(R.id.login_user_icon)
    public SimpleDraweeView ivUserIcon;
    @Bind(R.id.login_user_vcode_linlay)
    public LinearLayout linlayLoginVCode;
    @Bind(R.id.login_user_password_linlay)
    public LinearLayout linlayLoginPassword;
    @Bind(R.id.login_type_btn_vcode)
    public TextView btnLoginVCode;
    @Bind(R.id.login_type_btn_password)
    public TextView btnLoginPassword;
    @Bind(R.id.reset_password_btn)
    public TextView btnResetPwd;
    @Bind(R.id.cb_agree)
    CheckBox cbAgree;

    /**
     * A new timer is created on each code send, and this field keeps only the latest one.
     */
    private CountDownTimer countDownTimer;//定时器
    /**
     * Commit treats 1 as code login and any other value as password login.
     */
    private int loginType;//1 通过验证码登陆   2 通过密码登陆

    @Override
    public int getContentLayout() {
        return R.layout.activity_login;
    }

    @Override
    public BasePresenter getPresenter() {
        return new LoginPresenter();
    }

    /**
     * The agreement box starts checked when UserSp reports a logged-in user, and code mode is
     * selected before any tap.
     */
    @Override
    public void bindView(Bundle savedInstanceState) {

        // 初始化界面
        cbAgree.setChecked(UserSp.sharedInstance().isUserLogin());

        // 默认获取验证码登陆
        changeLoginType(1);
    }

    /**
     * One handler serves six buttons, and the switch dispatches on view id.
     */
    @OnClick({R.id.commit_btn, R.id.login_type_btn_vcode, R.id.login_type_btn_password,
            R.id.reset_password_btn, R.id.login_send_vcode_btn, R.id.btn_protocol})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.commit_btn:
                // Any loginType other than 1 takes the password route.
                if (loginType == 1) {
                    requestLoginVCode();
                } else {
                    requestLoginPassword();
                }
                break;
            case R.id.login_type_btn_vcode:
                changeLoginType(1);
                break;
            case R.id.login_type_btn_password:
                changeLoginType(2);
                break;
            case R.id.btn_protocol:
                Intent intent = getIntent(WebViewActivity.class);
                intent.putExtra("type", 6);
                startActivity(intent);
                break;
            case R.id.reset_password_btn:
                startActivity(getIntent(ResetPasswordActivity.class));
                break;
            case R.id.login_send_vcode_btn:
                requestSendVCode();
                break;
        }
    }


    /**
     * The active mode's tab is disabled, so it cannot be reselected, and only that mode's input
     * group is shown. The reset-password link appears only in password mode. Any type other than 1
     * gets the password layout.
     */
    private void changeLoginType(int type) {

        loginType = type;

        if (type == 1) {
            btnLoginVCode.setEnabled(false);
            btnLoginPassword.setEnabled(true);
            linlayLoginVCode.setVisibility(View.VISIBLE);
            linlayLoginPassword.setVisibility(View.GONE);
            btnResetPwd.setVisibility(View.GONE);
        } else {
            btnLoginVCode.setEnabled(true);
            btnLoginPassword.setEnabled(false);
            linlayLoginVCode.setVisibility(View.GONE);
            linlayLoginPassword.setVisibility(View.VISIBLE);
            btnResetPwd.setVisibility(View.VISIBLE);
        }
    }

    private void startVCodeCountDown() {
        btnSendVCode.setBackgroundResource(R.drawable.gray_btn_bg);
        btnSendVCode.setEnabled(false);
        //总共60s，每隔1s执行onTick,onFinish是60s之后执行.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 59400 ms remaining shows as 59.
                btnSendVCode.setText(millisUntilFinished / 1000 + "s后重新发送");
            }

            @Override
            public void onFinish() {
                btnSendVCode.setEnabled(true);
                btnSendVCode.setText("获取验证码");
                btnSendVCode.setBackgroundResource(R.drawable.blue_btn_bg);
            }
        }.start();
    }

    /**
     * The checks run in order: phone, then code, then agreement. The first failure shows a toast
     * and stops. Only when all three pass is the loading dialog shown and the request sent.
     */
    private void requestLoginVCode() {

        String userPhone = etUserName.getText().toString();
        String vcode = etVCode.getText().toString();

        if (StringUtil.isNullOrEmpty(userPhone)) {
            ToastUtil.showToast("请输入手机号码");
        } else if (StringUtil.isNullOrEmpty(vcode)) {
            ToastUtil.showToast("请输入验证码");
        } else if (!cbAgree.isChecked()) {
            ToastUtil.showToast("请同意软件使用协议");
        } else {

            // The agreement flag is set on the shared UserSp instance; it is not saved here.
            UserSp.sharedInstance().isAgree = true;

            showLoadingDialog();

            LoginEntity loginEntity = new LoginEntity();

            loginEntity.phone = userPhone;
            loginEntity.validateCode = vcode;
            ((LoginPresenter) mPresenter).login(loginEntity);
        }
    }


    /**
     * Same check order as code mode, but it reads etUserName2 and sends a password instead of a
     * validateCode.
     */
    private void requestLoginPassword() {

        String userPhone = etUserName2.getText().toString();
        String password = etUserPassword.getText().toString();

        if (StringUtil.isNullOrEmpty(userPhone)) {
            ToastUtil.showToast("请输入手机号码");
        } else if (StringUtil.isNullOrEmpty(password)) {
            ToastUtil.showToast("请输入密码");
        } else if (!cbAgree.isChecked()) {
            ToastUtil.showToast("请同意软件使用协议");
        } else {

            UserSp.sharedInstance().isAgree = true;

            showLoadingDialog();

            LoginEntity loginEntity = new LoginEntity();

            loginEntity.phone = userPhone;
            loginEntity.password = password;
            ((LoginPresenter) mPresenter).login(loginEntity);
        }
    }

    /**
     * An empty phone only shows a toast. No countdown starts and no request is sent.
     */
    private void requestSendVCode() {
        String userPhone = etUserName.getText().toString();

        if (StringUtil.isNullOrEmpty(userPhone)) {
            ToastUtil.showToast("请输入手机号码");
        } else {
            // The countdown starts before the request, so the button stays locked for 60 s even if
            // sending fails.
            startVCodeCountDown();
            // 由 JSON 库转义手机号，避免拼接出错
            JSONObject phoneJson = new JSONObject();
            phoneJson.put("phone", userPhone);
            ((LoginPresenter) mPresenter).sendVCode(phoneJson.toJSONString());
        }
    }

    @Override
    public void responseLogin(ResponseEntity responseEntity) {

        // A null response or null results counts as a failure and shows a generic toast.
        if (responseEntity != null && responseEntity.results != null) {

            // Only the "info" category is success, and here the dialog stays open for the company
            // request. Any other category shows the server's message and closes the dialog.
            if (responseEntity.category.equals("info")) {
                // The results are turned into JSON and parsed back, so whatever object type
                // results holds is mapped onto LoginEntity by field name.
                JSONObject orderJson = (JSONObject) JSON.toJSON(responseEntity.results);
                LoginEntity loginEntity = JSON.parseObject(orderJson.toJSONString(), LoginEntity.class);

                // 保存登陆信息到本地
                UserSp userSp = UserSp.sharedInstance();
                userSp.apiKey = loginEntity.apiKey;
                userSp.apiSecurity = loginEntity.apiSecurity;
                userSp.uid = loginEntity.uid;
                // The refresh token is stored under Token.
                userSp.Token = loginEntity.refreshToken;
                userSp.UserPhone = loginEntity.phone;
                userSp.RealName = loginEntity.realName;
                // Saving runs after all six fields are set, so the stored copy is complete before
                // the company request starts.
                userSp.saveToPreference();

                // 获取公司的信息
                ((LoginPresenter) mPresenter).getCompanyDetail();

            } else {

                ToastUtil.showToast(responseEntity.message);
                hideLoadingDialog();
            }
        } else {

            ToastUtil.showToast("登录失败");
            hideLoadingDialog();
        }
    }

    @Override
    public void responseSendVCode(boolean isSuccess) {
        // The dialog is hidden even though requestSendVCode never showed it. A failure shows a
        // toast but does not stop the running countdown.
        hideLoadingDialog();

        if (!isSuccess) {
            ToastUtil.showToast("验证码发送失败!");
        } else {
            ToastUtil.showToast("验证码已发送");
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes home with argument 1 and a bottom slide transition, and does not call super.
        CommonUtil.jumpToHome(mActivity, 1);
        overridePendingTransition(R.anim.page_in_from_bottom, R.anim.page_out_to_bottom);
    }

    /**
     * 获取公司的数据
     */
    @Override
    public void responseGetCompanyDetail(CompanyEntity companyEntity) {
        // The dialog is hidden first, because this is the last step of the login chain.
        hideLoadingDialog();

        Intent intent = null;

        // With no entity or no validate data, the user goes to the first verification step with
        // isLogin 1, and this activity finishes.
        if (companyEntity == null || companyEntity.validate == null) {
            intent = getIntent(VerifyUserDetail1Activity.class);
            intent.putExtra("isLogin", 1);
            startActivity(intent);
            finish();
        } else {

            // The personal check runs before the company check, so a user missing both goes to
            // step 1. Only when both pass does MainActivity open.
            if (!CommonUtil.verifyUserStatus(companyEntity)) {   //验证个人信息未完成
                intent = getIntent(VerifyUserDetail1Activity.class);
                intent.putExtra("isLogin", 1);
            } else if (!CommonUtil.verifyCompanyStatus(companyEntity)) {//验证公司信息未完成
                intent = getIntent(VerifyUserDetail2Activity.class);
                intent.putExtra("isLogin", 1);
            } else {
                intent = getIntent(MainActivity.class);
            }
            if (intent != null) {
                // The company extras (id, type 2 and the entity) are attached only when the id is
                // non-empty, whichever of the three screens was chosen.
                if (!StringUtil.isNullOrEmpty(companyEntity.id)) {
                    intent.putExtra("id", companyEntity.id);
                    intent.putExtra("type", 2);
                    intent.putExtra("company", companyEntity);
                }
                // Started for result with request code 500. Unlike the null branch, this activity
                // is not finished.
                startActivityForResult(intent, 500);
            }
        }
    }
}
