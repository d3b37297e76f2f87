/*
 * Tops up the deposit through the payment method screen, once paid and once unpaid with Alipay and
 * once with WeChat. It also checks the bank transfer account that the balance top-up shows.
 * openTopUp opens the deposit list, taps top up, opens the payment screen from the started intent
 * and types 500. The paid answer is switched on per test and reset after each one, so every test
 * starts unpaid. A paid top-up reaches the deposit list only after the backend completes it and
 * the result is delivered back.
 */
package com.ixtano.cargo.activity.ui.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.alipay.sdk.app.PayTask;
import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.ScreenTestBase;
import com.ixtano.cargo.activity.ui.activity.SelectPaymentMethodActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Topping up the deposit online, and the account for topping up the balance by bank transfer.
 */
public class UserDepositJobsTest extends ScreenTestBase {

    private static final String PHONE = "13800000000";

    private UserDepositActivity deposit;
    private Intent payIntent;
    private SelectPaymentMethodActivity pay;

    @Before
    public void login() {
        loginAs(PHONE);
    }

    /** The deposit screen, its top up, and 500 yuan entered. */
    private void openTopUp() {
        deposit = open(UserDepositActivity.class);
        waitFor(() -> depositList().getAdapter() != null);
        tap(deposit.findViewById(R.id.user_deposit_recharge_btn));
        payIntent = shadowOf(deposit).getNextStartedActivity();
        // Type 3 is the type the deposit screen puts on its top-up request to the payment screen.
        assertEquals(3, payIntent.getIntExtra("type", 0));
        pay = open(SelectPaymentMethodActivity.class, payIntent);
        ((EditText) pay.findViewById(R.id.select_payment2_price)).setText("500");
    }

    @After
    public void unpaidAgain() {
        // Reset after each test so a paid answer set by one test never carries into the next.
        PayTask.answerPaid(false);
    }

    private RecyclerView depositList() {
        return (RecyclerView) deposit.findViewById(R.id.user_deposit_list_listview);
    }

    @Test
    public void aPaidAlipayTopUpRaisesTheDeposit() {
        openTopUp();
        // Counts the records before paying, so the later check is relative and does not depend on
        // the seeded history.
        int records = depositList().getAdapter().getItemCount();
        PayTask.answerPaid(true);
        tap(pay.findViewById(R.id.select_payment_method_alipay_rellay));
        waitForToast("充值成功");
        assertTrue(pay.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(pay).getResultCode());

        // Completes the pending top-up on the backend before the result is delivered, so the
        // reload sees one new record and a deposit that goes from 0 to 500.00.
        backend.completeTopUps(PHONE);
        shadowOf(deposit).receiveResult(payIntent, Activity.RESULT_OK, null);
        waitFor(() -> depositList().getAdapter().getItemCount() == records + 1
                && text(deposit, R.id.user_deposit_point_text).equals("500.00"));
    }

    @Test
    public void anUnpaidAlipayTopUpLeavesTheDeposit() throws Exception {
        openTopUp();
        tap(pay.findViewById(R.id.select_payment_method_alipay_rellay));
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // After the dialog closes, this runs the main looper thirty times with 10 ms sleeps, about
        // 300 ms in all, so a late success toast would already have appeared before the checks.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(ShadowToast.showedToast("充值成功"));
        assertFalse(pay.isFinishing());
        assertEquals(0, backend.account(PHONE).margin, 0);
    }

    @Test
    public void weChatWithoutTheAppSaysSo() {
        openTopUp();
        tap(pay.findViewById(R.id.select_payment_method_weixin_rellay));
        // No WeChat app is installed in the test environment, so choosing WeChat only shows this
        // toast.
        waitForToast("没有安装微信应用");
    }

    @Test
    public void aBalanceTopUpShowsTheAccountForBankTransfers() {
        UserWalletActivity wallet = open(UserWalletActivity.class);
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        tap(wallet.findViewById(R.id.user_wallet_recharge_btn));
        SelectPaymentMethodActivity bank = open(SelectPaymentMethodActivity.class, shadowOf(wallet).getNextStartedActivity());
        assertEquals(View.VISIBLE, bank.findViewById(R.id.select_payment1_linlay).getVisibility());
        assertEquals("户名：货运通平台资金监管账户", text(bank, R.id.select_payment1_bank_name));
        // The regex strips a leading 8801 and any zeros after it, so 880100001234 leaves 1234,
        // which must equal the owner's uid.
        assertEquals(backend.account(PHONE).uid, text(bank, R.id.select_payment1_bank_no).replaceFirst("^88010*", ""));
    }
}
