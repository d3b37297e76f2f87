/*
 * Opens the profile menu's simpler pages as a logged-in owner. The sound switch must persist its
 * change. The help, about and union pages must show their title and load their file from the
 * backend's static path, which must answer 200.
 */
package com.ixtano.cargo.activity.ui.activity;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.Switch;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.ScreenTestBase;
import com.ixtano.cargo.activity.db.sp.SystemSp;
import com.ixtano.cargo.activity.ui.activity.user.UserShopOrderActivity;
import com.ixtano.cargo.activity.ui.activity.user.UserUnionActiviy;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The plain pages of the profile menu: sound setting, help, about, union and shop orders.
 */
public class MenuPagesJobsTest extends ScreenTestBase {

    @Test
    public void theSoundSettingIsKept() {
        loginAs("13800000000");
        SoundSettingActivity sound = open(SoundSettingActivity.class);
        Switch on = (Switch) sound.findViewById(R.id.sound_setting_switch);
        // Sound starts switched on.
        assertTrue(on.isChecked());

        tap(on);
        assertFalse(SystemSp.sharedInstance().isSoundOpen);
        // The stored flag is read with a default of true, so false proves a value was written to
        // the preferences.
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("systemInfo", 0).getBoolean("isSoundOpen", true));
        // A freshly opened screen must show the stored setting.
        assertFalse(((Switch) open(SoundSettingActivity.class).findViewById(R.id.sound_setting_switch)).isChecked());
    }

    @Test
    public void theInformationPagesShowTheirContent() throws Exception {
        loginAs("13800000000");
        assertPage(open(HelpActivity.class), "帮助中心", "help.html");
        assertPage(open(AboutActivity.class), "关于我们", "about.html");
        assertPage(open(UserUnionActiviy.class), "加盟合作", "union.html");

        // The shop orders page is only checked to close on back.
        UserShopOrderActivity shopOrders = open(UserShopOrderActivity.class);
        tap(shopOrders.findViewById(R.id.back_btn));
        assertTrue(shopOrders.isFinishing());
    }

    private void assertPage(Activity page, String title, String file) throws Exception {
        assertEquals(title, text(page, R.id.title));
        String url = shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
        // The status check shows the backend actually serves the file, not only that the WebView
        // asked for it.
        assertEquals(backend.url() + "static/" + file, url);
        assertEquals(200, status(url));
    }
}
