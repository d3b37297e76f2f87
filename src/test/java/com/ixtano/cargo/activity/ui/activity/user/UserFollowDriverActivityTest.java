/*
 * Opens the followed drivers from the profile menu and checks the single seeded driver's row.
 * Clicking that row must start the driver profile with a serializable "driver" extra that carries
 * the driver's id, 3004.
 */
package com.ixtano.cargo.activity.ui.activity.user;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.ScreenTestBase;
import com.ixtano.cargo.activity.db.entity.DriverDetailEntity;
import com.ixtano.cargo.activity.ui.activity.DriverDetailActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * Followed drivers: the follow group of driver/list, each opening the driver's profile.
 */
public class UserFollowDriverActivityTest extends ScreenTestBase {

    @Test
    public void listsTheFollowedDriversAndOpensTheirProfile() {
        loginAs("13800000000");
        ProfileMenuActivity menu = open(ProfileMenuActivity.class);
        tap(menu.findViewById(R.id.profile_menu_follow_driver_btn));
        UserFollowDriverActivity screen = open(UserFollowDriverActivity.class, waitForStarted(menu));
        RecyclerView list = screen.findViewById(R.id.user_follow_driver_listview);
        // Waits for the adapter before counting rows, since the list is filled after the screen
        // opens.
        waitFor(() -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = row(list, 0);
        assertEquals("赵文斌", ((TextView) row.findViewById(R.id.find_driver_list_name)).getText().toString());

        // The click is on the row's rellay_item child, which starts the profile; the started
        // intent is then awaited from the screen.
        row.findViewById(R.id.rellay_item).performClick();
        Intent profile = waitForStarted(screen);
        assertEquals(DriverDetailActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("3004", ((DriverDetailEntity) profile.getSerializableExtra("driver")).id);
    }
}
