/*
 * Adds a bank card through the add screen started from the card list. It checks that the bank name
 * is looked up once the number field is left, and that the list reloads from the add screen's
 * result. The setup builds the add screen from the very intent the list started, so its result can
 * be handed back to the list with receiveResult. In both refusal cases, a number with no bank and
 * a holder name the server rejects, the screen stays open and no card is added.
 */
package com.ixtano.cargo.activity.ui.activity.user;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.ScreenTestBase;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The bank cards: the list, and adding a card whose bank is looked up from its number.
 */
public class UserBankCardJobsTest extends ScreenTestBase {

    private static final String OWNER = "13800000000";

    private UserBankCardListActivity list;
    private Intent started;
    private UserBindBankCardActivity bind;

    @Before
    public void openAddCard() {
        loginAs(OWNER);
        list = open(UserBankCardListActivity.class);
        waitForLoaded(list);
        tap(list.findViewById(R.id.add_btn));
        started = shadowOf(list).getNextStartedActivity();
        // Built from the list's started intent, so started can later match the result to this
        // request.
        bind = Robolectric.buildActivity(UserBindBankCardActivity.class, started).setup().get();
    }

    @Test
    public void aCardIsAddedAndTheListReloads() {
        enterCardNumber("6222020012345678");
        waitFor(() -> "中国工商银行".equals(text(bind, R.id.user_bind_bank_name)));
        ((EditText) bind.findViewById(R.id.user_bind_bank_owner)).setText("周明");
        tap(bind.findViewById(R.id.commit_btn));
        waitFor(bind::isFinishing);

        // Passes back the add screen's own result code and intent, as the system would when the
        // screen finishes.
        shadowOf(list).receiveResult(started, shadowOf(bind).getResultCode(), shadowOf(bind).getResultIntent());
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.user_bank_card_listview);
        waitFor(() -> rows.getChildCount() == 1);
        assertEquals("中国工商银行", ((TextView) rows.getChildAt(0).findViewById(R.id.user_bank_name)).getText().toString());
        // The row shows the last four digits of 6222020012345678, here 5678, followed by the card
        // type.
        assertEquals("尾号5678   储蓄卡", ((TextView) rows.getChildAt(0).findViewById(R.id.user_bank_cardno)).getText().toString());
    }

    @Test
    public void anUnknownNumberIsRefused() {
        enterCardNumber("1234567890123456");
        waitForToast("银行卡号有误");
        assertEquals("", text(bind, R.id.user_bind_bank_name));
    }

    @Test
    public void aRefusalOfTheServerShowsItsReason() {
        enterCardNumber("6222020012345678");
        waitFor(() -> "中国工商银行".equals(text(bind, R.id.user_bind_bank_name)));
        ((EditText) bind.findViewById(R.id.user_bind_bank_owner)).setText("王五");
        tap(bind.findViewById(R.id.commit_btn));

        waitForToast("持卡人姓名与认证姓名不一致");
        assertFalse(bind.isFinishing());
        assertTrue(backend.account(OWNER).cards.isEmpty());
    }

    /** Types the number, then touches the screen outside the field, which leaves it. */
    private void enterCardNumber(String number) {
        EditText field = (EditText) bind.findViewById(R.id.user_bind_bank_number);
        field.setText(number);
        field.requestFocus();
        // Also sets the shadow's current focus, so the activity sees the field as focused when the
        // touch at (1, 1) arrives outside it.
        shadowOf(bind).setCurrentFocus(field);
        long now = SystemClock.uptimeMillis();
        bind.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
    }
}
