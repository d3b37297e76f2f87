package com.ixtano.cargo.activity;

import android.app.Activity;
import android.support.v4.view.ViewPager;

import com.ixtano.cargo.activity.db.sp.SystemSp;
import com.ixtano.cargo.activity.ui.activity.GuideActivity;
import com.ixtano.cargo.activity.ui.activity.LoginActivity;
import com.ixtano.cargo.activity.ui.activity.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * The start through the launcher: the guide on a first launch, login after its last page, and
 * the main screen with a saved login.
 */
public class StartTest extends ScreenTestBase {

    @Test
    public void firstLaunchShowsTheGuideAndItsLastPageLeadsToLogin() throws Exception {
        // A first launch: the saved settings are fresh, so the guide comes first.
        Activity guide = StartApp.launch();
        assertEquals(GuideActivity.class, guide.getClass());

        ((ViewPager) guide.findViewById(R.id.guide_viewpager)).setCurrentItem(3);
        // Index 3 is taken as the guide's last page, where its button is pressed.
        guide.findViewById(R.id.commit_btn).performClick();
        assertEquals(LoginActivity.class, StartApp.follow(guide).getClass());
        // Leaving the guide clears the first-load flag, so later launches skip it.
        assertFalse(SystemSp.sharedInstance().isFirstLoad);
    }

    @Test
    public void savedLoginOpensTheMainScreen() throws Exception {
        // A saved login must exist before launch for the launcher to go past login.
        loginAs("13800000001");

        assertEquals(MainActivity.class, StartApp.launch().getClass());
    }
}
