/*
 * Opens the owner's drivers from the profile menu: one tab lists bound drivers, another lists
 * pending bind requests, and a badge counts the requests. Setup waits until two bound drivers and
 * a badge of 1 show. answerRequest opens the single request on the driver's profile, presses
 * verify or decline there and delivers the result back, after which the badge must be hidden.
 * Verifying adds the driver to the bound tab; declining leaves the backend with its two bound
 * drivers.
 */
package com.ixtano.cargo.activity.ui.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.ScreenTestBase;
import com.ixtano.cargo.activity.ui.activity.DriverDetailActivity;

import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The owner's drivers: those bound to him, the requests to bind with their count, and the answer to
 * a request given on the driver's profile.
 */
public class UserDriverActivityTest extends ScreenTestBase {

    private UserDriverActivity screen;
    private RecyclerView list;

    @Before
    public void openMyDrivers() {
        loginAs("13800000000");
        ProfileMenuActivity menu = open(ProfileMenuActivity.class);
        tap(menu.findViewById(R.id.profile_menu_my_driver_btn));
        screen = open(UserDriverActivity.class, waitForStarted(menu));
        list = screen.findViewById(R.id.user_driver_listview);
        // Names and badge are polled together because the list and the count load separately.
        waitFor(() -> names().equals("王建国 李志强") && badge().equals("1"));
    }

    @Test
    public void verifyingARequestBindsTheDriver() {
        answerRequest(R.id.driver_detail_verify_btn);
        waitFor(() -> badge().isEmpty());
        screen.findViewById(R.id.user_delivery_order_tab1).performClick();
        waitFor(() -> names().equals("王建国 李志强 张海涛"));
    }

    @Test
    public void decliningARequestDropsIt() {
        answerRequest(R.id.driver_detail_not_verify_btn);
        waitFor(() -> badge().isEmpty() && names().isEmpty());
        assertEquals(2, backend.account("13800000000").boundDrivers.size());
    }

    /** Opens the only request's profile, answers it there and brings its result back. */
    private void answerRequest(int button) {
        tap(screen.findViewById(R.id.user_delivery_order_tab2));
        waitFor(() -> names().equals("张海涛"));
        row(list, 0).findViewById(R.id.rellay_item).performClick();
        Intent profile = waitForStarted(screen);
        // Type 1 opens the profile with the answer buttons shown in bottom_rellay2.
        assertEquals(1, profile.getIntExtra("type", 0));
        DriverDetailActivity detail = open(DriverDetailActivity.class, profile);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.bottom_rellay2).getVisibility());
        detail.findViewById(button).performClick();
        waitFor(detail::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        // Hands RESULT_OK back to the drivers screen, so it can reload and drop the answered
        // request.
        shadowOf(screen).receiveResult(profile, Activity.RESULT_OK, null);
    }

    private String badge() {
        TextView count = screen.findViewById(R.id.user_driver_verifyed_count);
        // Returns an empty string while the badge is hidden, which is the state the tests wait for
        // once no request is left.
        return count.getVisibility() == View.VISIBLE ? count.getText().toString() : "";
    }

    private String names() {
        return names(list);
    }
}
