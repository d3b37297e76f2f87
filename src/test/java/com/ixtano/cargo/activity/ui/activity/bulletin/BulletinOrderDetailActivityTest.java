/*
 * Covers the owner's side of a driver's waybill on its detail screen; before each test a driver
 * takes a waybill of a fresh demand on the test backend. Tests move the waybill to the status they
 * need and open the detail by its id. They wait for the tips line, then assert on toasts, dialogs,
 * the tips text and the waybill record, which this entity reference reflects as the backend
 * changes it.
 */
package com.ixtano.cargo.activity.ui.activity.bulletin;

import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.webkit.WebView;
import android.widget.TextView;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.BulletinOrderEntity;
import com.ixtano.cargo.activity.ui.dialog.PaymentSuccessDialog;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A driver's waybill of one of the owner's demands: cancelling it, paying it, its electronic
 * receipt and its track.
 */
public class BulletinOrderDetailActivityTest extends BulletinScreenTest {

    private BulletinOrderEntity waybill;
    private BulletinOrderDetailActivity detail;

    @Before
    public void driverTakesAWaybill() {
        loginAs(OWNER);
        // The waybill is for 30 t, the weight that accepted() prices.
        waybill = backend.takeWaybill(backend.addDemand(OWNER).id, "3002", 30);
    }

    @Test
    public void cancelWithAReason() {
        open();
        click(detail, R.id.cancel_btn);
        Dialog reason = ShadowDialog.getLatestDialog();
        tap(reason.findViewById(R.id.cancel_delivery_order_reason_checkbox1));
        // The preset reason text is read so it can be compared with the stored cancelRemark.
        String preset = ((TextView) reason.findViewById(R.id.cancel_delivery_order_reason_checkbox1)).getText().toString();
        tap(reason.findViewById(R.id.ok_btn));

        waitForToast("取消运单成功!");
        waitFor(() -> tips(detail).equals("已取消"));
        // Status -1 goes with the cancelled tips text.
        assertEquals(-1, waybill.status);
        assertEquals(preset, waybill.cancelRemark);
    }

    @Test
    public void aCancelTheServerRefusesIsNotReportedAsDone() {
        open();
        // The move to status 4 comes after the screen opened, so the screen still offers cancel
        // but the server refuses it.
        backend.moveWaybill(waybill.id, 4);
        click(detail, R.id.cancel_btn);
        Dialog reason = ShadowDialog.getLatestDialog();
        tap(reason.findViewById(R.id.cancel_delivery_order_reason_checkbox1));
        tap(reason.findViewById(R.id.ok_btn));

        waitForToast("运单当前状态不能取消");
        assertFalse(ShadowToast.showedToast("取消运单成功!"));
    }

    @Test
    public void payTheAcceptedFreight() {
        // Read before paying so a deduction of exactly 2550 can be checked.
        double balance = backend.account(OWNER).balance;
        accepted();
        open();
        click(detail, R.id.order_payment_btn);
        Dialog price = ShadowDialog.getLatestDialog();
        assertEquals("您将向司机 李志强 支付运费", text(price, R.id.dialog_payment_price_driver));
        assertEquals("￥2550.00", text(price, R.id.dialog_payment_price_price));
        tap(price.findViewById(R.id.commit_btn));

        waitFor(() -> tips(detail).equals("已支付"));
        assertTrue(ShadowDialog.getLatestDialog() instanceof PaymentSuccessDialog);
        assertEquals(balance - 2550, backend.account(OWNER).balance, 0.001);
    }

    @Test
    public void aRefusedPaymentSaysWhy() {
        backend.failPayments("支付通道维护中");
        accepted();
        open();
        click(detail, R.id.order_payment_btn);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.commit_btn));

        waitForToast("支付通道维护中");
        assertEquals("支付通道维护中", text(ShadowDialog.getLatestDialog(), R.id.dialog_payment_fail_remark));
        // A refused payment leaves the waybill at status 4.
        assertEquals(4, waybill.status);
    }

    @Test
    public void theElectronicReceiptIsSavedAndOpened() throws Exception {
        // A PDF viewer is registered so the view intent the receipt screen starts can resolve.
        installApp("pdf.app", new IntentFilter(Intent.ACTION_VIEW, "application/pdf"));
        open();
        click(detail, R.id.delivery_order_electronic_waybill_btn);
        EleBulletinActivity ele = next(detail, EleBulletinActivity.class);

        Intent view = waitForStarted(ele);
        assertEquals("application/pdf", view.getType());
        try (InputStream in = ele.getContentResolver().openInputStream(view.getData())) {
            // The saved file is read through the content URI and must start with the PDF header
            // bytes.
            assertEquals("%PDF", new String(in.readNBytes(4), "US-ASCII"));
        }
    }

    @Test
    public void theTrackPageComesFromTheServer() {
        open();
        click(detail, R.id.delivery_order_location_map);
        BulletinMapWebActivity map = next(detail, BulletinMapWebActivity.class);
        WebView web = (WebView) map.findViewById(R.id.webview);
        assertEquals(backend.url() + "map/bulletinTrack/" + waybill.id, shadowOf(web).getLastLoadedUrl());
    }

    /** The driver has uploaded the receipt and the owner accepted 30 t for 2550. */
    private void accepted() {
        // Status 2, then the price, then status 4, so the payment screen sees the accepted sum.
        backend.moveWaybill(waybill.id, 2);
        waybill.sumPrice = 2550;
        backend.moveWaybill(waybill.id, 4);
    }

    private void open() {
        Intent intent = new Intent();
        intent.putExtra("orderId", waybill.id);
        detail = open(BulletinOrderDetailActivity.class, intent);
        // The tips line fills only once the detail has loaded, so tests wait for it before tapping
        // anything.
        waitFor(() -> tips(detail).length() > 0);
    }
}
