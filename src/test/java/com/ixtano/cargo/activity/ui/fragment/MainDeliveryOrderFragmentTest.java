/*
 * Drives the home tab through MainActivity with the helpers of ScreenTestBase. Each test adds
 * records for OWNER to the shared backend, opens the activity, and polls with waitFor until a
 * list's adapter holds an exact row count, since the data arrives asynchronously. The demands list
 * (listview2) shows first, and the orders list (listview) shows after main_order_type2 is tapped.
 * Each list sits in its own refresh layout, which the tests drive directly through beginRefreshing
 * and beginLoadingMore. The expected counts show that OWNER already has one demand and one order
 * before any test adds more.
 */
package com.ixtano.cargo.activity.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.ScreenTestBase;
import com.ixtano.cargo.activity.db.entity.DeliveryOrderEntity;
import com.ixtano.cargo.activity.ui.activity.MainActivity;
import com.ixtano.cargo.activity.ui.activity.bulletin.CreateSelectTypeActivity;
import com.ixtano.cargo.activity.ui.activity.user.ProfileMenuActivity;
import com.ixtano.cargo.activity.ui.activity.user.UserNotificationActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home tab: the owner's active demands and latest orders, refresh and paging, the unread dot,
 * and its buttons.
 */
public class MainDeliveryOrderFragmentTest extends ScreenTestBase {

    /**
     * Logged in before each test and passed as the owner to every addOrder and addDemand call.
     */
    private static final String OWNER = "13800000000";

    private MainActivity main;

    @Before
    public void login() {
        loginAs(OWNER);
    }

    @Test
    public void itListsActiveDemandsAndLatestOrdersWithTheirCounters() {
        // The orders list below must reach four rows from the three orders added here, the fourth
        // being the order the backend already holds. Two of these orders share a createDt and one
        // has status 7, and the counters are expected to read 3 and 2.
        DeliveryOrderEntity paid = backend.addOrder(OWNER);
        paid.status = 7;
        paid.createDt = "2020-01-05 09:30:00";
        backend.addOrder(OWNER).createDt = "2020-01-05 09:30:00";
        backend.addOrder(OWNER);
        backend.addDemand(OWNER).status = 1;
        main = open(MainActivity.class);

        waitForRows(R.id.delivery_order_list_listview2, 1);
        tap(main.findViewById(R.id.main_order_type2));
        waitForRows(R.id.delivery_order_list_listview, 4);
        assertEquals("3", text(main, R.id.delivery_order_text1));
        assertEquals("2", text(main, R.id.delivery_order_text2));
    }

    @Test
    public void pullingRefreshesTheListShown() {
        main = open(MainActivity.class);
        waitForRows(R.id.delivery_order_list_listview2, 1);
        backend.addDemand(OWNER);
        // The demand is added after the first load, so the second row can only come from the
        // reload that beginRefreshing starts.
        refreshLayout(R.id.delivery_order_list_refreshlayout2).beginRefreshing();
        waitForRows(R.id.delivery_order_list_listview2, 2);

        tap(main.findViewById(R.id.main_order_type2));
        waitForRows(R.id.delivery_order_list_listview, 1);
        backend.addOrder(OWNER);
        refreshLayout(R.id.delivery_order_list_refreshlayout).beginRefreshing();
        waitForRows(R.id.delivery_order_list_listview, 2);
    }

    @Test
    public void bothListsArePagedByTwenty() {
        // 24 of each plus the one already there makes 25: the first page holds 20, and one
        // load-more brings the remaining 5.
        for (int i = 0; i < 24; i++) {
            backend.addOrder(OWNER);
            backend.addDemand(OWNER);
        }
        main = open(MainActivity.class);

        waitForRows(R.id.delivery_order_list_listview2, 20);
        refreshLayout(R.id.delivery_order_list_refreshlayout2).beginLoadingMore();
        waitForRows(R.id.delivery_order_list_listview2, 25);

        // the tab reloads page 0 of the list that the start already loaded: the next page is
        // asked for once that reload has come
        waitForRows(R.id.delivery_order_list_listview, 20);
        RecyclerView orders = main.findViewById(R.id.delivery_order_list_listview);
        // Kept so that the wait below can tell the tab's reload from the load made at start. Both
        // end at 20 rows, so only a different adapter object shows that the reload has come.
        RecyclerView.Adapter<?> loaded = orders.getAdapter();
        tap(main.findViewById(R.id.main_order_type2));
        waitFor(() -> orders.getAdapter() != loaded && orders.getAdapter().getItemCount() == 20);
        refreshLayout(R.id.delivery_order_list_refreshlayout).beginLoadingMore();
        waitForRows(R.id.delivery_order_list_listview, 25);
    }

    @Test
    public void theUnreadDotShowsUntilTheMessagesAreOpened() {
        // A waiting message is what brings the dot up once the activity has loaded.
        backend.pushMessage(OWNER, "运单通知", "您的运单已送达");
        main = open(MainActivity.class);
        final View dot = main.findViewById(R.id.main_message_red_icon);
        waitFor(() -> dot.getVisibility() == View.VISIBLE);

        tap(main.findViewById(R.id.user_message_btn));
        // Checked without waiting, because the tap hides the dot at once and also starts the
        // message list.
        assertEquals(View.GONE, dot.getVisibility());
        Intent messages = shadowOf(main).getNextStartedActivity();
        assertEquals(UserNotificationActivity.class.getName(), messages.getComponent().getClassName());

        // A message-received broadcast makes the dot visible again while the main screen stays
        // open.
        Intent push = new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED);
        push.putExtra(JPushInterface.EXTRA_EXTRA, "{\"title\":\"通知\",\"mtype\":\"3\",\"referID\":\"\"}");
        RuntimeEnvironment.getApplication().sendBroadcast(push);
        waitFor(() -> dot.getVisibility() == View.VISIBLE);

        final UserNotificationActivity list = open(UserNotificationActivity.class, messages);
        waitFor(() -> ((RecyclerView) list.findViewById(R.id.user_notification_listview)).getAdapter() != null);
        // The message list is loaded first, and only then is a result handed back to main. Even a
        // cancelled result hides the dot.
        shadowOf(main).receiveResult(messages, Activity.RESULT_CANCELED, null);
        waitFor(() -> dot.getVisibility() == View.GONE);
    }

    @Test
    public void theCreateButtonPassesTheCheckIntoTheChoiceOfWhatToPublish() {
        main = open(MainActivity.class);
        tap(main.findViewById(R.id.create_delivery_order_btn));

        // Awaited rather than read at once, unlike the profile button, because the start comes
        // only after the check that the create button runs.
        Intent next = waitForStarted(main);
        assertEquals(CreateSelectTypeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theProfileIconOpensTheProfileMenu() {
        main = open(MainActivity.class);
        tap(main.findViewById(R.id.user_profile_btn));

        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ProfileMenuActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * Waits for an exact count, so a list holding more rows than expected keeps the wait going
     * instead of passing.
     */
    private void waitForRows(int listId, final int rows) {
        final RecyclerView list = main.findViewById(listId);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
    }

    private BGARefreshLayout refreshLayout(int id) {
        return main.findViewById(id);
    }
}
