package com.ixtano.cargo.activity.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.ScreenTestBase;
import com.ixtano.cargo.activity.ui.activity.MainActivity;
import com.ixtano.cargo.activity.ui.activity.shop.WebViewActivity;
import com.ixtano.cargo.activity.ui.dialog.ApkDownloadDialog;
import com.ixtano.cargo.activity.ui.dialog.UpdateVersionDialog;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The shop tab: its banner, the version check that rides on the banner call, and the web pages.
 */
public class MainShopFragmentTest extends ScreenTestBase {

    private String apiKey;

    @Before
    public void login() {
        apiKey = loginAs("13800000000").apiKey;
    }

    /** Clicks as a user does: the binders take one click at a time, until the looper runs again. */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private MainShopFragment openShop(MainActivity main) {
        click(main.findViewById(R.id.main_tab_btn4));
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MainShopFragment) {
                return (MainShopFragment) f;
            }
        }
        throw new AssertionError("no shop tab");
    }

    @Test
    public void aBannerPictureOpensItsPageWithTheSession() {
        MainActivity main = open(MainActivity.class);
        MainShopFragment shop = openShop(main);
        final ViewPager pager = (ViewPager) shop.getView().findViewById(R.id.shop_fragment_viewpager);
        waitFor(() -> pager.getAdapter() != null && pager.getChildCount() > 0);
        assertEquals(3, pager.getAdapter().getCount());
        assertNull(ShadowDialog.getLatestDialog());

        click(pager.getChildAt(0).findViewById(R.id.shop_scrollview_image));
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(5, web.getIntExtra("type", 0));
        WebViewActivity page = open(WebViewActivity.class, web);
        String url = shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(backend.url() + "pages/banner-1.html?token=" + apiKey + "&rid="));
    }

    @Test
    public void aNewVersionAsksToUpdateAndDownloads() {
        backend.publishVersion("9.9", "0");
        MainActivity main = open(MainActivity.class);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof UpdateVersionDialog);
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, update.findViewById(R.id.force_rellay).getVisibility());

        click(update.findViewById(R.id.force_commit_btn));
        assertTrue(ShadowDialog.getLatestDialog() instanceof ApkDownloadDialog);
        assertTrue(!update.isShowing());
        Intent install = waitForStarted(main);
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void aForcedVersionOffersOnlyTheUpdate() {
        backend.publishVersion("9.9", "1");
        open(MainActivity.class);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof UpdateVersionDialog);
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, update.findViewById(R.id.force_rellay).getVisibility());

        click(update.findViewById(R.id.commit_btn));
        assertTrue(ShadowDialog.getLatestDialog() instanceof ApkDownloadDialog);
    }

    @Test
    public void thePointsFuelCardAndEtcButtonsOpenTheirPages() {
        MainActivity main = open(MainActivity.class);
        MainShopFragment shop = openShop(main);
        int[] buttons = {R.id.shop_point_btn, R.id.shop_make_card_btn, R.id.shop_etc_btn};
        String[] pages = {"point.html", "oil.html", "etc.html"};
        for (int i = 0; i < 3; i++) {
            click(shop.getView().findViewById(buttons[i]));
            Intent web = shadowOf(main).getNextStartedActivity();
            assertEquals(i + 1, web.getIntExtra("type", 0));
            WebViewActivity page = open(WebViewActivity.class, web);
            String url = shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
            assertTrue(url, url.endsWith("/static/" + pages[i]));
        }
    }
}
