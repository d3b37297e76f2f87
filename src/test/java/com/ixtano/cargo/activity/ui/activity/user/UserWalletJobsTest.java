/*
 * Covers the wallet screen and withdrawing its balance to a bank card. The cases are a request
 * whose answer comes after the screen is destroyed, the limits on the amount, the first card
 * chosen by default, the offer to add a card when there is none, and picking another card from the
 * list. Cards are put straight into the backend account with addCard before any screen opens.
 * Screens started by another are built from the started intent, so receiveResult can bring their
 * result back to the caller.
 */
package com.ixtano.cargo.activity.ui.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.ScreenTestBase;
import com.ixtano.cargo.activity.db.entity.UserBankCardEntity;
import com.ixtano.cargo.activity.ui.dialog.AddBankCardDialog;
import com.ixtano.cargo.activity.util.CommonUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetAddress;
import java.net.ServerSocket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The wallet and withdrawing its balance to a bank card.
 */
public class UserWalletJobsTest extends ScreenTestBase {

    private static final String OWNER = "13800000000";

    @Before
    public void login() {
        loginAs(OWNER);
    }

    @Test
    public void leavingTheWalletBeforeItsAnswerComes() throws Exception {
        // Port 0 picks a free loopback port; the socket is bound but never accepts, so the
        // wallet's request gets no answer.
        try (ServerSocket silent = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) {
            // serverUrl is static, so requests made from here on go to the silent socket.
            CommonUtil.serverUrl = "http://127.0.0.1:" + silent.getLocalPort() + "/owner/";
            // The whole life cycle runs before any answer, so the request's callback can only come
            // after destroy.
            Robolectric.buildActivity(UserWalletActivity.class).setup().pause().stop().destroy();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Closing the socket ends the pending request. Waiting until the main looper has work,
        // then idling it, runs that callback against the destroyed screen, which must not throw.
        waitFor(() -> !shadowOf(Looper.getMainLooper()).isIdle());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void withdrawsNoMoreThanTheBalanceToTheFirstCard() {
        addCard("6222020012345678", "中国工商银行");
        addCard("6228480012348888", "中国农业银行");
        UserWalletActivity wallet = open(UserWalletActivity.class);
        waitForLoaded(wallet);
        assertEquals("10000.00", text(wallet, R.id.user_wallet_balance_text));

        tap(wallet.findViewById(R.id.user_wallet_withdraw_btn));
        Intent started = shadowOf(wallet).getNextStartedActivity();
        // Two cards exist, and the withdraw screen must show the first one, ending in 5678.
        UserWithDrawActivity withdraw = Robolectric.buildActivity(UserWithDrawActivity.class, started).setup().get();
        waitForLoaded(withdraw);
        assertEquals("中国工商银行", text(withdraw, R.id.user_bank_name));
        assertEquals("尾号5678   储蓄卡", text(withdraw, R.id.user_bank_cardno));

        ((EditText) withdraw.findViewById(R.id.user_withdraw_price)).setText(".");
        // A lone "." is not an amount and is refused.
        tap(withdraw.findViewById(R.id.commit_btn));
        waitForToast("请输入转账金额");
        ((EditText) withdraw.findViewById(R.id.user_withdraw_price)).setText("10000.01");
        // 10000.01 is 0.01 above the 10000.00 balance, so it is refused.
        tap(withdraw.findViewById(R.id.commit_btn));
        waitForToast("转账金额超出余额");
        ((EditText) withdraw.findViewById(R.id.user_withdraw_price)).setText("500");
        tap(withdraw.findViewById(R.id.commit_btn));
        waitForToast("转账成功");
        assertTrue(withdraw.isFinishing());

        shadowOf(wallet).receiveResult(started, Activity.RESULT_OK, null);
        // After the wallet reloads: 10000.00 − 500 = 9500.00.
        waitFor(() -> "9500.00".equals(text(wallet, R.id.user_wallet_balance_text)));
    }

    @Test
    public void withoutACardOffersToAddOne() {
        UserWithDrawActivity withdraw = openWithdraw();

        AddBankCardDialog dialog = (AddBankCardDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Confirming the dialog must start the card list with type 1.
        tap(dialog.findViewById(R.id.commit_btn));
        Intent started = shadowOf(withdraw).getNextStartedActivity();
        assertEquals(UserBankCardListActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1, started.getIntExtra("type", 0));
    }

    @Test
    public void anotherCardIsPickedFromTheList() {
        addCard("6222020012345678", "中国工商银行");
        addCard("6228480012348888", "中国农业银行");
        UserWithDrawActivity withdraw = openWithdraw();

        tap(withdraw.findViewById(R.id.user_withdraw_bankcard_rellay));
        Intent started = shadowOf(withdraw).getNextStartedActivity();
        UserBankCardListActivity list = Robolectric.buildActivity(UserBankCardListActivity.class, started).setup().get();
        waitForLoaded(list);
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.user_bank_card_listview);
        waitFor(() -> rows.getChildCount() == 2);
        // Taps the second row, the card ending in 8888; the list then finishes and returns that
        // card as its result.
        tap(rows.getChildAt(1));

        assertTrue(list.isFinishing());
        shadowOf(withdraw).receiveResult(started, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        assertEquals("中国农业银行", text(withdraw, R.id.user_bank_name));
        assertEquals("尾号8888   储蓄卡", text(withdraw, R.id.user_bank_cardno));

        // The back button must finish the withdraw screen.
        tap(withdraw.findViewById(R.id.back_btn));
        assertTrue(withdraw.isFinishing());
    }

    private UserWithDrawActivity openWithdraw() {
        UserWithDrawActivity withdraw = open(UserWithDrawActivity.class,
                new Intent().putExtra("balance", 10000.0));
        waitForLoaded(withdraw);
        return withdraw;
    }

    /** A card the owner bound earlier. */
    private void addCard(String cardNo, String bankName) {
        UserBankCardEntity card = new UserBankCardEntity();
        // The card number doubles as the id, so the two cards stay distinct.
        card.id = cardNo;
        card.cardNo = cardNo;
        card.cardName = "周明";
        card.bankName = bankName;
        backend.account(OWNER).cards.add(card);
    }
}
