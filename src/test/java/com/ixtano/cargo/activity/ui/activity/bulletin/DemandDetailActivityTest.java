/*
 * Tests the detail of one demand: its number, remaining weight and settlement, the drivers'
 * waybills page by page, and stopping, restarting and cancelling it. Setup only seeds the demand.
 * Each test seeds any waybills first and then calls open(), which starts the screen on the demand
 * id and waits until the number shows. Status is read from the backend's entity: 1 after stopping,
 * 0 after restarting, -1 with the remark after cancelling.
 */
package com.ixtano.cargo.activity.ui.activity.bulletin;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.BulletinOrderEntity;
import com.ixtano.cargo.activity.db.entity.DemandBulletinEntity;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * One of the owner's demands: its terms and the drivers' waybills, page by page, and stopping,
 * restarting and cancelling it.
 */
public class DemandDetailActivityTest extends BulletinScreenTest {

    private DemandBulletinEntity demand;
    private DemandDetailActivity detail;

    @Before
    public void openDemand() {
        loginAs(OWNER);
        demand = backend.addDemand(OWNER);
    }

    @Test
    public void showsTheDemandAndItsWaybillsPageByPage() {
        // Waybills total 30 + 20 × 10 = 230. From the 600 a seeded demand shows in the
        // saved-demand form, that leaves the 370.0吨 checked below.
        BulletinOrderEntity first = backend.takeWaybill(demand.id, "3001", 30);
        for (int i = 0; i < 20; i++) {
            backend.takeWaybill(demand.id, "3002", 10);
        }
        open();
        assertEquals(demand.demandNo, text(R.id.delivery_order_detail_orderno));
        assertEquals("370.0吨", text(R.id.delivery_order_detail_reweight));
        assertEquals("按实际收货重量结算", text(R.id.delivery_order_detail_settlement));
        RecyclerView drivers = (RecyclerView) detail.findViewById(R.id.delivery_order_detail_driver_listview);
        // The first page holds 20 of the 21 waybills.
        waitForRows(drivers, 20);

        ((BGARefreshLayout) detail.findViewById(R.id.delivery_order_list_refreshlayout)).beginLoadingMore();
        // After loading more, the waybill taken first sits last, at position 20, and opens its own
        // detail.
        tap(row(drivers, 20, 21));
        Intent waybill = started(detail, BulletinOrderDetailActivity.class);
        assertEquals(first.id, waybill.getStringExtra("orderId"));
    }

    @Test
    public void stopRestartAndCancelWithAReason() {
        open();
        click(detail, R.id.order_stop_btn);
        // Stopping and restarting both ask first; confirm() presses the latest dialog's positive
        // button.
        confirm();
        waitForToast("委托单暂停成功");
        assertEquals(1, demand.status);

        // The restart button shows only after the stop has gone through, so the test waits for it.
        waitFor(() -> detail.findViewById(R.id.order_restart_btn).getVisibility() == View.VISIBLE);
        click(detail, R.id.order_restart_btn);
        confirm();
        waitForToast("委托单开启成功");
        assertEquals(0, demand.status);

        click(detail, R.id.cancel_btn);
        Dialog reason = ShadowDialog.getLatestDialog();
        tap(reason.findViewById(R.id.cancel_delivery_order_reason_checkbox4));
        ((EditText) reason.findViewById(R.id.cancel_delivery_order_reason_edittext)).setText("煤矿停产");
        tap(reason.findViewById(R.id.ok_btn));
        waitForToast("委托单取消成功");
        // A successful cancel closes the screen.
        assertTrue(detail.isFinishing());
        assertEquals(-1, demand.status);
        assertEquals("煤矿停产", demand.cancelRemark);
    }

    private void open() {
        Intent intent = new Intent();
        intent.putExtra("orderId", demand.id);
        detail = open(DemandDetailActivity.class, intent);
        // An empty number means the demand has not loaded yet.
        waitFor(() -> text(R.id.delivery_order_detail_orderno).length() > 0);
    }

    private static void confirm() {
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * Reads a text field of the open detail screen.
     */
    private String text(int id) {
        return text(detail, id);
    }
}
