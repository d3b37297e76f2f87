/*
 * Builds the main screen through an activity controller so its lifecycle can be paused and
 * resumed, then checks its own behaviour. Tabs switch the pager but swipes do not, back hands over
 * to the splash screen, and resuming clears notifications. Camera, call and shop-tab requests that
 * arrive through EventBus, CommonUtil or another screen are answered here, with permission results
 * fed back through grantLastRequest.
 */
package com.ixtano.cargo.activity.ui.activity;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.ScreenTestBase;
import com.ixtano.cargo.activity.db.eventbus.RequestPermissionEntity;
import com.ixtano.cargo.activity.db.sp.SystemSp;
import com.ixtano.cargo.activity.ui.activity.shop.CheckQRCodeActivity;
import com.ixtano.cargo.activity.ui.activity.user.UserPointMenuActivity;
import com.ixtano.cargo.activity.util.CommonUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import de.greenrobot.event.EventBus;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The main screen's own jobs: its tabs, back, clearing notifications, and the permission and tab
 * requests that other screens send it.
 */
public class MainActivityJobsTest extends ScreenTestBase {

    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private ViewPager pager;

    @Before
    public void openMain() {
        loginAs("13800000000");
        // setup() takes the screen through create, start and resume, and the controller is kept so
        // tests can later pause and resume it.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        pager = main.findViewById(R.id.main_content_viewpager);
    }

    @Test
    public void theTabsSwitchPagesAndASwipeDoesNot() {
        tap(main.findViewById(R.id.main_tab_btn3));
        // Tab buttons map to zero-based pages, so the third tab is page 2.
        assertEquals(2, pager.getCurrentItem());
        // The tab of the current page is disabled and the others stay enabled.
        assertFalse(main.findViewById(R.id.main_tab_btn3).isEnabled());
        assertTrue(main.findViewById(R.id.main_tab_btn1).isEnabled());

        // This is a leftward drag of 350 px in 100 ms, which a plain ViewPager would take as a
        // swipe to the next page; staying on page 2 shows swiping is off.
        long t = SystemClock.uptimeMillis();
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 400, 300, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 50, 300, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 50, 300, 0));
        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    public void backClosesTheAppThroughTheSplash() {
        main.onBackPressed();

        Intent home = shadowOf(main).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(1, home.getIntExtra("type", 0));
        // CLEAR_TASK drops every screen in the task, and the splash given type 1 finishes itself
        // at once, so the app closes.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(Robolectric.buildActivity(SplashActivity.class, home).setup().get().isFinishing());
    }

    @Test
    public void notificationsAreClearedWhenTheScreenComesBack() {
        NotificationManager nm = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        // The screen is paused first so the notification exists before resume; resume, not
        // creation, must clear it.
        controller.pause();
        nm.notify(7, new Notification.Builder(main).setSmallIcon(R.drawable.cmx).setContentTitle("订单").build());
        assertEquals(1, shadowOf(nm).size());

        controller.resume();
        assertEquals(0, shadowOf(nm).size());
    }

    @Test
    public void aCameraRequestOpensTheScannerOnceGranted() {
        RequestPermissionEntity camera = new RequestPermissionEntity();
        // type 1 is the camera request the main screen listens for on the default bus.
        camera.type = 1;
        EventBus.getDefault().post(camera);

        grantLastRequest(Manifest.permission.CAMERA);
        assertEquals(CheckQRCodeActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aCallWithoutThePermissionAsksForIt() {
        // The main screen is the context here, so the permission request is made by it.
        CommonUtil.callNumber("13700000001", main);

        grantLastRequest(Manifest.permission.CALL_PHONE);
        // The granted result sets isCallRequest in SystemSp.
        assertTrue(SystemSp.sharedInstance().isCallRequest);
    }

    @Test
    public void theShopButtonOfThePointsScreenTurnsToTheShopTab() {
        // Main is paused, as it would be behind the points screen.
        controller.pause();
        UserPointMenuActivity points = open(UserPointMenuActivity.class);
        tap(points.findViewById(R.id.user_point_menu_shop_btn));

        assertTrue(points.isFinishing());
        // The shop is the fourth tab, page 3.
        assertEquals(3, pager.getCurrentItem());
        assertFalse(main.findViewById(R.id.main_tab_btn4).isEnabled());
        assertTrue(main.findViewById(R.id.main_tab_btn1).isEnabled());
    }

    /** Grants what the main screen asked for last and answers it with the request's own code. */
    private void grantLastRequest(String permission) {
        // The request code and permissions go back unchanged, as the system would return them, so
        // the screen matches the answer to its own request. The grant is also set on the
        // application so a later permission check passes.
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertArrayEquals(new String[]{permission}, request.requestedPermissions);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission);
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
    }
}
