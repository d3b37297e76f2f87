/*
 * Reads the owner's points on the points menu, turns 20 of balance into points on the transfer
 * screen, and checks the menu shows 200 more once the transfer's result comes back. Points are
 * formatted with Locale.US and two decimals to match the screen text, so 100 shows as 100.00
 * whatever the default locale.
 */
package com.ixtano.cargo.activity.ui.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.ScreenTestBase;
import com.ixtano.cargo.activity.ui.activity.payment.TransferPointActivity;

import org.junit.Test;

import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The owner's points, and turning balance into points at the server's ratio.
 */
public class UserPointJobsTest extends ScreenTestBase {

    @Test
    public void balanceTurnsIntoPointsAtTheRatio() {
        loginAs("13800000000");
        double points = backend.account("13800000000").points;
        final UserPointMenuActivity menu = open(UserPointMenuActivity.class);
        waitFor(() -> text(menu, R.id.user_point_menu_point_text).equals(String.format(Locale.US, "%.2f", points)));

        menu.findViewById(R.id.user_point_menu_transfer_btn).performClick();
        // Runs any work the click posted, so the started transfer intent can be read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent transferIntent = shadowOf(menu).getNextStartedActivity();
        final TransferPointActivity transfer = open(TransferPointActivity.class, transferIntent);
        assertEquals(String.format(Locale.US, "%.2f", points), text(transfer, R.id.transfer_point_point_text));
        // The ratio text comes from the server, so the test waits for it before entering an
        // amount.
        waitFor(() -> text(transfer, R.id.transfer_point_proportion_text).equals("说明：余额与积分的兑换比例为1:10"));

        ((EditText) transfer.findViewById(R.id.transfer_point_transfer_number)).setText("20");
        transfer.findViewById(R.id.commit_btn).performClick();
        waitForToast("转换成功");
        assertTrue(transfer.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(transfer).getResultCode());

        shadowOf(menu).receiveResult(transferIntent, Activity.RESULT_OK, null);
        // At the 1:10 ratio, 20 of balance gives 20 × 10 = 200 points.
        waitFor(() -> text(menu, R.id.user_point_menu_point_text).equals(String.format(Locale.US, "%.2f", points + 200)));
    }
}
