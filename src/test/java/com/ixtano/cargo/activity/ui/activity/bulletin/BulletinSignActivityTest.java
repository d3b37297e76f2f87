/*
 * Tests the screen where the owner checks a driver's uploaded receipt. Setup seeds a waybill on a
 * new demand and moves it to state 2. It then opens the waybill's detail, waits for the status
 * 回单待审核 and presses acceptance. The sign screen is opened from the very intent the detail started.
 * Each test acts on the sign screen and returns its result to the detail with giveBack. It then
 * checks the detail's new status and the fields of the waybill entity the backend holds.
 */
package com.ixtano.cargo.activity.ui.activity.bulletin;

import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.BulletinCheckEntity;
import com.ixtano.cargo.activity.db.entity.BulletinOrderEntity;
import com.ixtano.cargo.activity.ui.activity.ZoomImageActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The check of a receipt the driver uploaded: its pictures, and accepting or rejecting it.
 */
public class BulletinSignActivityTest extends BulletinScreenTest {

    /**
     * The backend's own entity: accept and reject are checked by reading realWeight, sumPrice and
     * rejectRemark straight from it, with no refetch.
     */
    private BulletinOrderEntity waybill;
    private BulletinOrderDetailActivity detail;
    private Intent signIntent;
    private BulletinSignActivity sign;

    @Before
    public void openTheReceipt() {
        loginAs(OWNER);
        waybill = backend.takeWaybill(backend.addDemand(OWNER).id, "3002", 30);
        backend.moveWaybill(waybill.id, 2);
        Intent intent = new Intent();
        intent.putExtra("orderId", waybill.id);
        detail = open(BulletinOrderDetailActivity.class, intent);
        // The detail loads after opening, so the acceptance button is pressed only once the loaded
        // status is on screen.
        waitFor(() -> tips(detail).equals("回单待审核"));
        click(detail, R.id.order_acceptance_btn);
        // The intent is kept for two uses: reading the check extra, and returning the sign
        // screen's result to the detail.
        signIntent = started(detail, BulletinSignActivity.class);
        sign = open(BulletinSignActivity.class, signIntent);
    }

    @Test
    public void thePicturesOpenLarge() {
        // The check the detail passed on holds two picture paths: receipt for the first image and
        // sign for the second.
        BulletinCheckEntity check = (BulletinCheckEntity) signIntent.getSerializableExtra("check");
        // The receipt path must be a full address on the test backend, not a bare file name.
        assertTrue(check.receipt.startsWith(backend.url()));
        click(sign, R.id.user_sign_name_image1);
        ZoomImageActivity receipt = next(sign, ZoomImageActivity.class);
        assertEquals(check.receipt, receipt.getIntent().getStringExtra("path"));
        // A tap on the zoomed picture closes that screen.
        click(receipt, R.id.zoom_image);
        assertTrue(receipt.isFinishing());

        click(sign, R.id.user_sign_name_image2);
        // The second picture is checked only by the path in the intent it starts.
        Intent signature = started(sign, ZoomImageActivity.class);
        assertEquals(check.sign, signature.getStringExtra("path"));
    }

    @Test
    public void acceptWithTheRealWeightAndAmount() {
        ((EditText) sign.findViewById(R.id.bulletin_sign_weight)).setText("29.5");
        ((EditText) sign.findViewById(R.id.bulletin_sign_price)).setText("2500");
        ((CheckBox) sign.findViewById(R.id.user_sign_agree_checkbox)).setChecked(true);
        // The commit runs with weight 29.5, amount 2500 and the agree box checked.
        click(sign, R.id.commit_btn);

        waitForToast("确认验收成功,运单已完成");
        giveBack(detail, signIntent, sign);
        waitFor(() -> tips(detail).equals("待支付"));
        // A delta of 0 demands an exact match with the typed 29.5 and 2500, read from the
        // backend's entity.
        assertEquals(29.5, waybill.realWeight, 0);
        assertEquals(2500, waybill.sumPrice, 0);
    }

    @Test
    public void rejectWithAReason() {
        // Rejecting opens a reason dialog rather than acting at once.
        click(sign, R.id.cancel_btn);
        Dialog reason = ShadowDialog.getLatestDialog();
        tap(reason.findViewById(R.id.cancel_delivery_order_reason_checkbox4));
        ((EditText) reason.findViewById(R.id.cancel_delivery_order_reason_edittext)).setText("回单照片模糊");
        tap(reason.findViewById(R.id.ok_btn));

        waitForToast("拒绝回执单成功,请等待司机重新上传");
        giveBack(detail, signIntent, sign);
        waitFor(() -> tips(detail).equals("回单待已拒绝，等待司机重新上传"));
        // The stored remark is the typed text.
        assertEquals("回单照片模糊", waybill.rejectRemark);
    }
}
