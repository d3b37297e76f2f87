/*
 * Tests three ways the owner's session ends from the profile, plus a password change. Setup logs
 * in and keeps the uid, so the rebind can be checked as moving the same account to the new phone.
 * assertLoggedOutToLogin is the shared end check. The screen must start the splash screen and
 * clear the stored login flag, and the splash screen must then go on to login.
 */
package com.ixtano.cargo.activity.ui.activity.user;

import android.app.Activity;
import android.content.Intent;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.ScreenTestBase;
import com.ixtano.cargo.activity.db.sp.UserSp;
import com.ixtano.cargo.activity.ui.activity.LoginActivity;
import com.ixtano.cargo.activity.ui.activity.SplashActivity;
import com.ixtano.cargo.activity.ui.activity.UpdatePhoneActivity;

import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * From the owner's profile: a new bound phone, a new password, logging out, and a session ended
 * elsewhere.
 */
public class AccountJobsTest extends ScreenTestBase {

    private static final String PHONE = "13800000000";
    private static final String NEW_PHONE = "13700000008";

    private String uid;

    @Before
    public void loggedIn() {
        // The uid is kept to show the rebind keeps the same account.
        uid = loginAs(PHONE).uid;
    }

    @Test
    public void aNewBoundPhoneLogsOutToLogin() {
        UserProfileActivity profile = openLoaded(UserProfileActivity.class);
        tap(profile.findViewById(R.id.user_profile_user_address_rellay));
        UpdatePhoneActivity update = open(UpdatePhoneActivity.class, shadowOf(profile).getNextStartedActivity());
        type(update, R.id.login_user_phone, NEW_PHONE);
        tap(update.findViewById(R.id.login_send_vcode_btn));
        waitForToast("验证码已发送");
        // The code is read from the backend for the new phone, so it can only be fetched after the
        // send succeeded.
        type(update, R.id.login_user_vcode, backend.smsCode(NEW_PHONE));
        tap(update.findViewById(R.id.commit_btn));

        waitForToast("修改绑定手机号成功，请重新登录");
        assertLoggedOutToLogin(update);
        assertEquals(uid, backend.account(NEW_PHONE).uid);
        // After the rebind the old phone no longer has an account.
        assertNull(backend.account(PHONE));
    }

    @Test
    public void aNewPasswordIsSetWithACode() {
        UserProfileActivity profile = openLoaded(UserProfileActivity.class);
        tap(profile.findViewById(R.id.user_profile_update_pwd));
        UserUpdatePwdActivity update = open(UserUpdatePwdActivity.class, shadowOf(profile).getNextStartedActivity());
        tap(update.findViewById(R.id.user_update_pwd_send_vcode_btn));
        waitForToast("验证码已发送");
        // No phone is typed on this screen, so the code is the one sent to the logged-in phone.
        type(update, R.id.user_update_pwd_vcode, backend.smsCode(PHONE));
        type(update, R.id.user_update_pwd_new, "abc12345");
        type(update, R.id.user_update_pwd_confirm, "abc12345");
        tap(update.findViewById(R.id.commit_btn));

        waitForToast("密码修改成功");
        assertTrue(update.isFinishing());
        assertEquals("abc12345", backend.account(PHONE).password);
    }

    @Test
    public void theLogoutButtonLogsOutToLogin() {
        UserProfileActivity profile = openLoaded(UserProfileActivity.class);
        tap(profile.findViewById(R.id.logout_btn));

        assertLoggedOutToLogin(profile);
    }

    @Test
    public void aSessionEndedElsewhereLogsOutToLogin() {
        // Sessions end before the profile opens, so its first load runs into the ended session.
        backend.endSessions(PHONE);
        UserProfileActivity profile = open(UserProfileActivity.class);

        waitForToast("您的账户在其他设备商注销登录");
        assertLoggedOutToLogin(profile);
    }

    private void assertLoggedOutToLogin(Activity from) {
        // Waits until the screen has started something and gives that intent.
        Intent home = waitForStarted(from);
        assertEquals(SplashActivity.class.getName(), home.getComponent().getClassName());
        assertFalse(UserSp.sharedInstance().isUserLogin());
        SplashActivity splash = open(SplashActivity.class, home);
        // With the login flag cleared, the splash screen goes on to LoginActivity.
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
