/*
 * Tests the owner's delivery-order and waybill lists: each tab should list the orders in its
 * state, and a tapped row opens the matching detail with the order's id. ids() waits for the list
 * to get a new adapter, then maps its items to ids. Each tab click must therefore be followed by
 * ids() to see the load it caused. openRow lets the main looper run so rows are laid out before
 * one is tapped.
 */
package com.ixtano.cargo.activity.ui.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.ScreenTestBase;
import com.ixtano.cargo.activity.db.entity.BulletinOrderEntity;
import com.ixtano.cargo.activity.db.entity.DeliveryOrderEntity;
import com.ixtano.cargo.activity.ui.activity.OrderDetailActivity;
import com.ixtano.cargo.activity.ui.activity.bulletin.BulletinOrderDetailActivity;
import com.ixtano.cargo.activity.ui.base.BaseRecyclerAdapter;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The owner's order lists: each lists the orders of its status from the replacement and opens
 * the one tapped.
 */
public class OwnerOrderListsTest extends ScreenTestBase {

    private static final String OWNER = "13900000001";

    /**
     * The adapter ids() saw last. Each call waits for a different one, so a read after a tab
     * switch gets the switched list and not the old one.
     */
    private RecyclerView.Adapter loaded;

    @Before
    public void login() {
        loginAs(OWNER);
    }

    @Test
    public void theOrdersNotYetCarriedOpenTheirDetail() {
        DeliveryOrderEntity waiting = backend.addOrder(OWNER);
        // A second order is carried on, so only the waiting ones belong in this list.
        carriedTo(backend.addOrder(OWNER), 22);

        UserAcceptOrderActivity list = open(UserAcceptOrderActivity.class);
        List<String> ids = ids(list, R.id.delivery_order_list_listview);
        // Four rows are expected, with the order just added at the top.
        assertEquals(4, ids.size());
        assertEquals(waiting.id, ids.get(0));

        openRow(list, R.id.delivery_order_list_listview, 0);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(waiting.id, next.getStringExtra("orderId"));
    }

    @Test
    public void theDeliveryTabsListTheirOrdersAndOpenTheDetail() {
        DeliveryOrderEntity carried = backend.addOrder(OWNER);
        // Each order gets a different state, so each tab below should show exactly one.
        carriedTo(carried, 3);
        DeliveryOrderEntity paid = backend.addOrder(OWNER);
        carriedTo(paid, 7);
        DeliveryOrderEntity cancelled = backend.addOrder(OWNER);
        backend.moveOrder(cancelled.id, -1);

        UserOrderListActivity list = open(UserOrderListActivity.class);
        // title_btn2 switches to delivery orders. Tab4 then shows the paid order and tab3 the
        // cancelled one.
        click(list, R.id.user_order_title_btn2);
        assertEquals(Arrays.asList(carried.id), ids(list, R.id.delivery_order_list_listview));
        click(list, R.id.user_delivery_order_tab4);
        assertEquals(Arrays.asList(paid.id), ids(list, R.id.delivery_order_list_listview));
        click(list, R.id.user_delivery_order_tab3);
        assertEquals(Arrays.asList(cancelled.id), ids(list, R.id.delivery_order_list_listview));

        openRow(list, R.id.delivery_order_list_listview, 0);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(cancelled.id, next.getStringExtra("orderId"));
    }

    @Test
    public void theWaybillTabsListTheirWaybillsAndOpenTheDetail() {
        String demand = backend.addDemand(OWNER).id;
        // Two waybills on one demand. Only the second moves to state 2, so the first stays in the
        // tab shown at start.
        BulletinOrderEntity onTheRoad = backend.takeWaybill(demand, "3002", 30);
        BulletinOrderEntity receipted = backend.takeWaybill(demand, "3006", 30);
        backend.moveWaybill(receipted.id, 2);

        UserOrderListActivity list = open(UserOrderListActivity.class);
        // The waybill list is a separate view, listview2, with its own tabs.
        assertEquals(Arrays.asList(onTheRoad.id), ids(list, R.id.delivery_order_list_listview2));
        click(list, R.id.user_bulletin_order_tab2);
        assertEquals(Arrays.asList(receipted.id), ids(list, R.id.delivery_order_list_listview2));

        openRow(list, R.id.delivery_order_list_listview2, 0);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(BulletinOrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(receipted.id, next.getStringExtra("orderId"));
    }

    /** Waits for the list's next load and gives the ids of its rows. */
    private List<String> ids(Activity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        waitFor(() -> list.getAdapter() != null && list.getAdapter() != loaded);
        loaded = list.getAdapter();
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < loaded.getItemCount(); i++) {
            Object item = ((BaseRecyclerAdapter) loaded).getItem(i);
            // A row holds either a delivery order or a waybill, and the id is read from whichever
            // it is.
            ids.add(item instanceof DeliveryOrderEntity ? ((DeliveryOrderEntity) item).id : ((BulletinOrderEntity) item).id);
        }
        return ids;
    }

    private static void openRow(Activity activity, int listId, int position) {
        // Lets pending layout run so the row's views exist before the tap.
        shadowOf(Looper.getMainLooper()).idle();
        // The click goes to the rellay_item view inside the row.
        row(activity, listId, position).findViewById(R.id.rellay_item).performClick();
    }
}
