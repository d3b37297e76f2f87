/*
 * Drives the profile menu against the test backend after logging in as a seeded owner. It checks
 * the figures and verification label the menu shows, the screen each entry starts, the invite
 * share dialog and the daily sign-in. Each test logs in first and opens the menu with openLoaded
 * before reading any text. Started screens are read with getNextStartedActivity, which returns one
 * queued intent per call, so each tap's intent is read before the next tap. The backend is changed
 * directly between openings to move an account from unverified to pending review.
 */
package com.ixtano.cargo.activity.ui.activity.user;

import android.content.Intent;
import android.view.View;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.ScreenTestBase;
import com.ixtano.cargo.activity.ui.activity.AboutActivity;
import com.ixtano.cargo.activity.ui.activity.FeedBackActivity;
import com.ixtano.cargo.activity.ui.activity.HelpActivity;
import com.ixtano.cargo.activity.ui.activity.SoundSettingActivity;
import com.ixtano.cargo.activity.ui.activity.VerifyUserDetail1Activity;
import com.ixtano.cargo.activity.ui.activity.ZoomImageActivity;
import com.ixtano.cargo.activity.ui.activity.shop.ShopQRCodeActivity;
import com.ixtano.cargo.activity.ui.dialog.ShareDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The profile menu: the account's figures and verification state, its entries, and the daily sign-in.
 */
public class ProfileMenuJobsTest extends ScreenTestBase {

    /**
     * The seeded owner with a verified company; the menu shows its balance, deposit and points as
     * 10000.00, 0.00 and 100.00.
     */
    private static final String OWNER = "13800000000";

    @Test
    public void showsTheAccountAndAVerifiedCompany() {
        loginAs(OWNER);
        ProfileMenuActivity menu = openLoaded(ProfileMenuActivity.class);

        assertEquals("已认证", text(menu, R.id.profile_menu_user_auth_status));
        assertEquals("周明", text(menu, R.id.profile_menu_user_name));
        assertEquals("10000.00", text(menu, R.id.profile_menu_user_balance));
        assertEquals("0.00", text(menu, R.id.profile_menu_user_deposit));
        assertEquals("100.00", text(menu, R.id.profile_menu_user_point));
    }

    @Test
    public void showsUnverifiedWithTheWayToVerifyThenPendingReview() {
        // A second seeded account with no company, so the label shows the unverified text and
        // tapping it leads to the first verification step.
        loginAs("13800000001");
        ProfileMenuActivity menu = openLoaded(ProfileMenuActivity.class);
        assertEquals("未认证", text(menu, R.id.profile_menu_user_auth_status));
        tap(menu.findViewById(R.id.profile_menu_user_auth_status));
        assertEquals(VerifyUserDetail1Activity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());

        // Submitting a company on the backend and then opening a fresh menu turns the label into
        // the pending review text; the first menu is not reloaded.
        backend.submitCompany("13800000001", "新通物流");
        assertEquals("审核中", text(openLoaded(ProfileMenuActivity.class), R.id.profile_menu_user_auth_status));
    }

    @Test
    public void everyEntryOpensItsScreen() throws Exception {
        loginAs(OWNER);
        ProfileMenuActivity menu = openLoaded(ProfileMenuActivity.class);
        // LinkedHashMap keeps insertion order, so the entries are tapped in the same order on
        // every run and a failure always names the same entry.
        Map<Integer, Class<?>> entries = new LinkedHashMap<>();
        entries.put(R.id.profile_menu_user_balance_rellay, UserWalletActivity.class);
        entries.put(R.id.profile_menu_user_point_rellay, UserPointMenuActivity.class);
        entries.put(R.id.profile_menu_user_deposit_rellay, UserDepositActivity.class);
        entries.put(R.id.profile_menu_delivery_order_btn, UserProfileActivity.class);
        entries.put(R.id.profile_menu_notification_btn, UserOrderListActivity.class);
        entries.put(R.id.profile_menu_my_driver_btn, UserDriverActivity.class);
        entries.put(R.id.profile_menu_follow_driver_btn, UserFollowDriverActivity.class);
        entries.put(R.id.profile_menu_shop_btn, UserShopOrderActivity.class);
        entries.put(R.id.profile_menu_union_btn, UserUnionActiviy.class);
        entries.put(R.id.profile_menu_sound_btn, SoundSettingActivity.class);
        entries.put(R.id.profile_menu_help_btn, HelpActivity.class);
        entries.put(R.id.profile_menu_about_btn, AboutActivity.class);
        entries.put(R.id.profile_menu_feedback_btn, FeedBackActivity.class);
        entries.put(R.id.profile_menu_user_qrcode, ShopQRCodeActivity.class);
        entries.put(R.id.profile_menu_user_icon, ZoomImageActivity.class);
        // Each tap is followed at once by reading the started intent, so every entry is paired
        // with its own screen and not with an intent queued earlier.
        for (Map.Entry<Integer, Class<?>> entry : entries.entrySet()) {
            tap(menu.findViewById(entry.getKey()));
            Intent started = shadowOf(menu).getNextStartedActivity();
            assertEquals(entry.getValue().getName(), started.getComponent().getClassName());
        }
        // The icon is tapped a second time because the loop already consumed its intent; this time
        // its "path" extra must be the company's avatar file.
        tap(menu.findViewById(R.id.profile_menu_user_icon));
        assertEquals(backend.account(OWNER).company.avatarFile, shadowOf(menu).getNextStartedActivity().getStringExtra("path"));

        tap(menu.findViewById(R.id.profile_menu_invite_btn));
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        String link = text(ShadowDialog.getLatestDialog(), R.id.dialog_share_url);
        // The share link is the backend's base URL plus the download page, with the owner's uid as
        // the query, and fetching it must return HTTP 200.
        assertEquals(backend.url() + "static/owner/download.html?uid=" + backend.account(OWNER).uid, link);
        assertEquals(200, status(link));
    }

    @Test
    public void signingInAddsPointsOnceADay() {
        loginAs(OWNER);
        // This menu is opened before the sign-in, so its button stays enabled and can send a
        // second sign-in on the same day.
        ProfileMenuActivity earlier = openLoaded(ProfileMenuActivity.class);
        ProfileMenuActivity menu = openLoaded(ProfileMenuActivity.class);
        View signIn = menu.findViewById(R.id.profile_menu_user_signed_btn);

        tap(signIn);
        waitForToast("签到成功");
        // Points go from 100.00 to 105.00, so one sign-in adds 5. The button is then disabled both
        // on this screen and on a menu opened afterwards.
        assertEquals("105.00", text(menu, R.id.profile_menu_user_point));
        assertFalse(signIn.isEnabled());
        assertFalse(openLoaded(ProfileMenuActivity.class).findViewById(R.id.profile_menu_user_signed_btn).isEnabled());

        // The server refuses the repeat with its already-signed-in toast, and the backend's points
        // stay at exactly 105 (delta 0).
        tap(earlier.findViewById(R.id.profile_menu_user_signed_btn));
        waitForToast("今天已经签到过了");
        assertEquals(105.0, backend.account(OWNER).points, 0);
    }
}
