/*
 * Checks the company gate the main screen runs before it opens a call, a demand or an order from
 * its home lists. Each test puts the backend into one state (verified, no company, rejected, under
 * review, ended session or unreachable server) and opens the screen as that owner. A row is then
 * tapped, and the result is read from the next started intent or from the dialog the gate shows.
 * firstRow and confirm poll until the list or dialog has arrived, because both come back
 * asynchronously.
 */
package com.ixtano.cargo.activity.ui.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.ScreenTestBase;
import com.ixtano.cargo.activity.db.sp.UserSp;
import com.ixtano.cargo.activity.ui.activity.bulletin.DemandDetailActivity;
import com.ixtano.cargo.activity.ui.dialog.ConfirmVerifyDialog;
import com.ixtano.cargo.activity.ui.dialog.VerifyCallServiceDialog;
import com.ixtano.cargo.activity.util.CommonUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The company check (enterprise/info) that runs before an order, a demand or a call opens from
 * the main lists.
 */
public class MainCompanyGateTest extends ScreenTestBase {

    /**
     * An owner with no prepared company, set up per test through the backend.
     */
    private static final String NEW_OWNER = "13800000009";

    private MainActivity main;

    @Test
    public void aVerifiedCompanyOpensTheCallTheDemandAndTheOrder() {
        openMainAs("13800000000");
        // Granting the call permission up front lets the gate lead straight to an ACTION_CALL
        // intent instead of a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);

        // listview2 holds the demand list, whose rows carry the call button and open the demand
        // detail.
        tapRow(R.id.delivery_order_list_listview2, R.id.delivery_order_call_btn);
        Intent call = waitForStarted(main);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13800000000", call.getDataString());

        tapRow(R.id.delivery_order_list_listview2, R.id.rellay_item);
        Intent demand = waitForStarted(main);
        assertEquals(DemandDetailActivity.class.getName(), demand.getComponent().getClassName());
        assertEquals(backend.lastDemand("13800000000").id, demand.getStringExtra("orderId"));

        // Switches the home list to orders, which are shown in the other list view.
        tap(main.findViewById(R.id.main_order_type2));
        tapRow(R.id.delivery_order_list_listview, R.id.rellay_item);
        Intent order = waitForStarted(main);
        assertEquals(OrderDetailActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(backend.lastOrder("13800000000").id, order.getStringExtra("orderId"));
    }

    @Test
    public void anUnverifiedCompanyIsSentToTheStepItLacks() {
        backend.login(NEW_OWNER);
        backend.addDemand(NEW_OWNER);
        openMainAs(NEW_OWNER);

        tapRow(R.id.delivery_order_list_listview2, R.id.rellay_item);
        confirm(ConfirmVerifyDialog.class);
        Intent step1 = waitForStarted(main);
        assertEquals(VerifyUserDetail1Activity.class.getName(), step1.getComponent().getClassName());
        // With no company submitted yet, there is no id to pass.
        assertNull(step1.getStringExtra("id"));

        backend.submitCompany(NEW_OWNER, "顺达运输有限公司");
        backend.rejectCompany(NEW_OWNER, "licenseNo", "执照编号有误");
        // The create button runs the same gate as a row, so both must lead to step 2.
        tap(main.findViewById(R.id.create_delivery_order_btn));
        assertStep2();
        tapRow(R.id.delivery_order_list_listview2, R.id.rellay_item);
        assertStep2();
    }

    /** 去认证 on the check's dialog opens the company step, with the company. */
    private void assertStep2() {
        confirm(ConfirmVerifyDialog.class);
        Intent step2 = waitForStarted(main);
        assertEquals(VerifyUserDetail2Activity.class.getName(), step2.getComponent().getClassName());
        assertEquals(backend.account(NEW_OWNER).company.id, step2.getStringExtra("id"));
        assertEquals(2, step2.getIntExtra("type", 0));
    }

    @Test
    public void aCompanyUnderReviewIsOfferedACallToTheService() {
        backend.login(NEW_OWNER);
        backend.addDemand(NEW_OWNER);
        backend.submitCompany(NEW_OWNER, "顺达运输有限公司");
        openMainAs(NEW_OWNER);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);

        tapRow(R.id.delivery_order_list_listview2, R.id.rellay_item);
        confirm(VerifyCallServiceDialog.class);
        Intent call = waitForStarted(main);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The dialled number differs from the row's contact, so it comes from the service offer
        // and not from the demand.
        assertEquals("tel:123456", call.getDataString());
    }

    @Test
    public void anEndedSessionLogsOut() {
        openMainAs("13800000000");
        backend.endSessions("13800000000");

        tapRow(R.id.delivery_order_list_listview2, R.id.rellay_item);
        Intent home = waitForStarted(main);
        assertEquals(SplashActivity.class.getName(), home.getComponent().getClassName());
        // The splash gets type 0 here, unlike 1 when back is pressed, and the local session is
        // cleared.
        assertEquals(0, home.getIntExtra("type", -1));
        assertFalse(UserSp.sharedInstance().isUserLogin());
    }

    @Test
    public void aFailedCheckIsShownAndClosesTheMainScreen() {
        openMainAs("13800000000");
        // The row is taken while the server still works, so the list has loaded before the check
        // is made to fail.
        View demand = firstRow(R.id.delivery_order_list_listview2);
        // Port 1 on localhost refuses connections, so the check request fails at the network
        // level.
        CommonUtil.serverUrl = "http://127.0.0.1:1/owner/";

        tap(demand.findViewById(R.id.rellay_item));
        waitForToast("请求错误");
        assertTrue(main.isFinishing());
    }

    private void openMainAs(String phone) {
        loginAs(phone);
        main = open(MainActivity.class);
    }

    private void tapRow(int listId, int viewId) {
        tap(firstRow(listId).findViewById(viewId));
    }

    /** The first row of a home-tab list, once the list has come and been laid out. */
    private View firstRow(int listId) {
        // Each poll advances the main looper by 20 ms, so pending callbacks and layout run before
        // the row count is read.
        final RecyclerView list = main.findViewById(listId);
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return list.getChildCount() > 0;
        });
        return list.getChildAt(0);
    }

    /** Waits for the check's dialog of this kind and confirms it. */
    private void confirm(final Class<? extends Dialog> kind) {
        // Both the kind and the showing state are checked, because the latest dialog may still be
        // an older one.
        waitFor(() -> kind.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.commit_btn));
    }
}
