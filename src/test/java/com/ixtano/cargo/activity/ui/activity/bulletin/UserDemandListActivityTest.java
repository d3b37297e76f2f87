/*
 * Tests the owner's demand list, whose four tabs should each show only the demand seeded in that
 * status. The active demand is the one lastDemand returns before any is added. The stopped and
 * cancelled ones get their status set on the backend's entity, and the finished one has a 600
 * waybill taken against it. After each tab click the shown ids are compared exactly, then the
 * cancelled row opens its detail.
 */
package com.ixtano.cargo.activity.ui.activity.bulletin;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.DemandBulletinEntity;
import com.ixtano.cargo.activity.ui.activity.user.UserOrderListActivity;
import com.ixtano.cargo.activity.ui.base.BaseRecyclerAdapter;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * The owner's demands under the tabs 进行中 (0), 已暂停 (1), 已完成 (2) and 已取消 (-1).
 */
public class UserDemandListActivityTest extends BulletinScreenTest {

    @Test
    public void eachTabListsTheDemandsOfItsStatus() {
        loginAs(OWNER);
        String active = backend.lastDemand(OWNER).id;
        String stopped = backend.addDemand(OWNER).id;
        backend.demand(stopped).status = 1;
        String finished = backend.addDemand(OWNER).id;
        // Taking 600 against the demand is expected to put it under 已完成.
        backend.takeWaybill(finished, "3002", 600);
        String cancelled = backend.addDemand(OWNER).id;
        backend.demand(cancelled).status = -1;

        UserOrderListActivity orders = open(UserOrderListActivity.class);
        click(orders, R.id.my_demand_list_btn);
        UserDemandListActivity demands = next(orders, UserDemandListActivity.class);
        RecyclerView list = (RecyclerView) demands.findViewById(R.id.delivery_order_list_listview);
        // Tabs reload after the click, so each check waits for an exact list; an extra or missing
        // row keeps the wait going.
        waitForShown(list, active);
        click(demands, R.id.user_delivery_order_tab2);
        waitForShown(list, stopped);
        click(demands, R.id.user_delivery_order_tab3);
        waitForShown(list, finished);
        click(demands, R.id.user_delivery_order_tab4);
        waitForShown(list, cancelled);

        // Still on the 已取消 tab, so the first row is the cancelled demand.
        tap(row(list, 0, 1));
        Intent detail = started(demands, DemandDetailActivity.class);
        assertEquals(cancelled, detail.getStringExtra("orderId"));
    }

    private void waitForShown(final RecyclerView list, String... ids) {
        waitFor(() -> shown(list).equals(Arrays.asList(ids)));
    }

    /**
     * Gives an empty list while no adapter is set, so waitFor keeps polling instead of failing on
     * null.
     */
    private static List<String> shown(RecyclerView list) {
        List<String> ids = new ArrayList<>();
        BaseRecyclerAdapter<?> adapter = (BaseRecyclerAdapter<?>) list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            ids.add(((DemandBulletinEntity) adapter.getItem(i)).id);
        }
        return ids;
    }
}
