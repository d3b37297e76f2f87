/*
 * Exercises the login screen end to end against the test backend, which supplies the SMS codes and
 * is put into the state each case needs. Code login sends a code, reads it back from the backend,
 * ticks the agreement and commits; the next started intent then shows where an owner goes for each
 * verification state. The agreement check, the protocol page and password reset follow the same
 * pattern: type, tap, then wait for a toast or a started screen.
 */
package com.ixtano.cargo.activity.ui.activity;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.CheckBox;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.ScreenTestBase;
import com.ixtano.cargo.activity.db.sp.UserSp;
import com.ixtano.cargo.activity.ui.activity.shop.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The login screen: codes, login by code and by password and where each owner goes next, the
 * agreement, and a new password for a forgotten one.
 */
public class LoginJobsTest extends ScreenTestBase {

    /**
     * A phone with no prepared account, so a code login meets it as a new owner.
     */
    private static final String NEW_PHONE = "13700000009";

    private LoginActivity login;

    @Before
    public void openLogin() {
        login = open(LoginActivity.class);
    }

    @Test
    public void sendingACodeStartsTheCountdown() {
        type(R.id.login_user_phone, NEW_PHONE);
        tap(login.findViewById(R.id.login_send_vcode_btn));

        waitForToast("验证码已发送");
        // While counting down, the button is disabled and its label ends with the seconds suffix,
        // so the number itself is not checked.
        assertFalse(login.btnSendVCode.isEnabled());
        assertTrue(login.btnSendVCode.getText().toString().endsWith("s后重新发送"));
        assertNotNull(backend.smsCode(NEW_PHONE));
    }

    @Test
    public void noCodeIsSentWithoutAPhone() {
        tap(login.findViewById(R.id.login_send_vcode_btn));

        // The toast is read at once rather than waited for, because the missing phone must be
        // refused before any request is made.
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        assertTrue(login.btnSendVCode.isEnabled());
    }

    @Test
    public void aNewOwnerLoggedInByCodeGoesToVerificationStep1() {
        Intent next = logInByCode(NEW_PHONE);

        assertEquals(VerifyUserDetail1Activity.class.getName(), next.getComponent().getClassName());
        // isLogin must be 1; reading it with a default of 0 makes a missing extra fail the check.
        assertEquals(1, next.getIntExtra("isLogin", 0));
        assertEquals(NEW_PHONE, UserSp.sharedInstance().UserPhone);
        assertTrue(login.isFinishing());
    }

    @Test
    public void anOwnerWhosePersonPassedButNotTheCompanyGoesToStep2() {
        // The account is put into a passed person check and a rejected company, with a reason
        // against licenseNo, before the app logs in.
        backend.login(NEW_PHONE);
        backend.submitCompany(NEW_PHONE, "新运物流有限公司");
        backend.approveCompany(NEW_PHONE);
        backend.rejectCompany(NEW_PHONE, "licenseNo", "营业执照编号有误");

        Intent next = logInByCode(NEW_PHONE);

        assertEquals(VerifyUserDetail2Activity.class.getName(), next.getComponent().getClassName());
        // Step 2 is handed the id of the company the backend holds for this owner.
        assertEquals(backend.account(NEW_PHONE).company.id, next.getStringExtra("id"));
    }

    @Test
    public void aVerifiedOwnerLoggedInByPasswordGoesToTheMainScreen() {
        logInByPassword("13800000000", "123456");

        // logInByPassword does not wait, so the started screen is awaited here.
        Intent next = waitForStarted(login);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(UserSp.sharedInstance().apiKey.isEmpty());
    }

    @Test
    public void aWrongCodeShowsTheServersMessage() {
        type(R.id.login_user_phone, NEW_PHONE);
        // This is a code other than the one the backend issued, and the toast must carry the
        // server's own message.
        type(R.id.login_user_vcode, "000000");
        ((CheckBox) login.findViewById(R.id.cb_agree)).setChecked(true);
        tap(login.findViewById(R.id.commit_btn));

        waitForToast("验证码错误");
        assertFalse(UserSp.sharedInstance().isUserLogin());
    }

    @Test
    public void theAgreementMustBeTicked() {
        tap(login.findViewById(R.id.login_type_btn_password));
        type(R.id.login_user_phone_password, "13800000000");
        type(R.id.login_user_password, "123456");
        tap(login.findViewById(R.id.commit_btn));

        assertEquals("请同意软件使用协议", ShadowToast.getTextOfLatestToast());
        // No started intent shows the screen stopped before navigating.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(UserSp.sharedInstance().isUserLogin());
    }

    @Test
    public void theAgreementOpensTheProtocolPageOfTheBackend() throws Exception {
        tap(login.findViewById(R.id.btn_protocol));
        Intent next = shadowOf(login).getNextStartedActivity();
        // type 6 is the value the login screen passes to the web page for the protocol.
        assertEquals(6, next.getIntExtra("type", 0));

        WebViewActivity page = open(WebViewActivity.class, next);
        String url = shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
        assertEquals(backend.url() + "pages/protocol.html", url);
        // Fetching the same URL for real shows the backend serves the page, not only that the
        // WebView was pointed at it.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, connection.getResponseCode());
    }

    @Test
    public void aResetPasswordIsSentByTextAndLogsIn() {
        tap(login.findViewById(R.id.login_type_btn_password));
        tap(login.findViewById(R.id.reset_password_btn));
        // The reset screen is opened with the very intent the login screen started, so it gets the
        // extras the app sends.
        ResetPasswordActivity reset = open(ResetPasswordActivity.class, shadowOf(login).getNextStartedActivity());
        type(reset, R.id.login_user_phone, "13800000000");
        tap(reset.findViewById(R.id.login_send_vcode_btn));
        waitForToast("验证码已发送");
        // The code is read after the send toast, so it is the one just issued.
        type(reset, R.id.login_user_vcode, backend.smsCode("13800000000"));
        tap(reset.findViewById(R.id.commit_btn));

        waitForToast("密码重置成功,新密码会以短信形式发送到您的手机");
        assertTrue(reset.isFinishing());
        String password = backend.account("13800000000").password;
        // The backend replaced the password, and logging in with the new one must still reach the
        // main screen.
        assertNotEquals("123456", password);
        logInByPassword("13800000000", password);
        assertEquals(MainActivity.class.getName(), waitForStarted(login).getComponent().getClassName());
    }

    /**
     * Runs the full code login for a phone: request a code, wait until it is sent, type the
     * backend's code, tick the agreement, commit, and return the next screen's intent.
     */
    private Intent logInByCode(String phone) {
        type(R.id.login_user_phone, phone);
        tap(login.findViewById(R.id.login_send_vcode_btn));
        waitForToast("验证码已发送");
        type(R.id.login_user_vcode, backend.smsCode(phone));
        ((CheckBox) login.findViewById(R.id.cb_agree)).setChecked(true);
        tap(login.findViewById(R.id.commit_btn));
        return waitForStarted(login);
    }

    private void logInByPassword(String phone, String password) {
        tap(login.findViewById(R.id.login_type_btn_password));
        type(R.id.login_user_phone_password, phone);
        type(R.id.login_user_password, password);
        ((CheckBox) login.findViewById(R.id.cb_agree)).setChecked(true);
        tap(login.findViewById(R.id.commit_btn));
    }

    private void type(int id, String text) {
        type(login, id, text);
    }
}
