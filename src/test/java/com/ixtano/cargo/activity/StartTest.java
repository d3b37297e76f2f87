package com.ixtano.cargo.activity;

import android.app.Activity;
import android.support.v4.view.ViewPager;

import com.ixtano.cargo.activity.db.sp.SystemSp;
import com.ixtano.cargo.activity.db.sp.UserSp;
import com.ixtano.cargo.activity.ui.activity.GuideActivity;
import com.ixtano.cargo.activity.ui.activity.LoginActivity;
import com.ixtano.cargo.activity.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * The start through the launcher: the guide on a first launch, login after its last page, and
 * the main screen with a saved login.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstLaunchShowsTheGuideAndItsLastPageLeadsToLogin() throws Exception {
        SystemSp.sharedInstance().isFirstLoad = true;
        UserSp.sharedInstance().apiKey = "";

        Activity guide = StartApp.launch();
        assertEquals(GuideActivity.class, guide.getClass());

        ((ViewPager) guide.findViewById(R.id.guide_viewpager)).setCurrentItem(3);
        guide.findViewById(R.id.commit_btn).performClick();
        assertEquals(LoginActivity.class, StartApp.follow(guide).getClass());
        assertFalse(SystemSp.sharedInstance().isFirstLoad);
    }

    @Test
    public void savedLoginOpensTheMainScreen() throws Exception {
        SystemSp.sharedInstance().isFirstLoad = false;
        UserSp.sharedInstance().apiKey = "saved-key";

        assertEquals(MainActivity.class, StartApp.launch().getClass());
    }
}
