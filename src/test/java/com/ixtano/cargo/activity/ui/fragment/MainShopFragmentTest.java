/*
 * Runs the shop tab of MainActivity and the shop screens it starts against the shared backend,
 * with each test logged in as 13800000000. Banner and version dialogs are awaited with waitFor and
 * ShadowDialog. Started screens are read from the shadow activity and opened with open, and web
 * pages are checked through the URL their WebView last loaded. The payment tests move points or
 * balance between accounts and read both sides back from the backend. One of them logs in as a
 * second owner halfway through, so every call after that runs as the payer.
 */
package com.ixtano.cargo.activity.ui.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.ScreenTestBase;
import com.ixtano.cargo.activity.ui.activity.MainActivity;
import com.ixtano.cargo.activity.ui.activity.shop.CheckQRCodeActivity;
import com.ixtano.cargo.activity.ui.activity.shop.ShopQRCodeActivity;
import com.ixtano.cargo.activity.ui.activity.shop.TransferPaymentActivity;
import com.ixtano.cargo.activity.ui.activity.shop.WebViewActivity;
import com.ixtano.cargo.activity.ui.dialog.ApkDownloadDialog;
import com.ixtano.cargo.activity.ui.dialog.UpdateVersionDialog;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The shop tab: its banner, the version check that rides on the banner call, the owner's code,
 * paying a shop by its code, and the web pages.
 */
public class MainShopFragmentTest extends ScreenTestBase {

    /**
     * Kept from the login because the banner URL must carry it as its token.
     */
    private String apiKey;

    @Before
    public void login() {
        apiKey = loginAs("13800000000").apiKey;
    }

    /** Clicks as a user does: the binders take one click at a time, until the looper runs again. */
    private MainShopFragment openShop(MainActivity main) {
        // The fragment is looked up only after the tab tap has shown it.
        tap(main.findViewById(R.id.main_tab_btn4));
        return fragment(main, MainShopFragment.class);
    }

    @Test
    public void aBannerPictureOpensItsPageWithTheSession() {
        MainActivity main = open(MainActivity.class);
        MainShopFragment shop = openShop(main);
        final ViewPager pager = (ViewPager) shop.getView().findViewById(R.id.shop_fragment_viewpager);
        // The banner arrives asynchronously, so the wait needs both an adapter and a first page
        // view before anything can be tapped.
        waitFor(() -> pager.getAdapter() != null && pager.getChildCount() > 0);
        assertEquals(3, pager.getAdapter().getCount());
        // With no version published, the banner load must not bring up the update dialog.
        assertFalse(ShadowDialog.getLatestDialog() instanceof UpdateVersionDialog);

        tap(pager.getChildAt(0).findViewById(R.id.shop_scrollview_image));
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // Banners open the web screen with type 5, while the three shop buttons tested last use 1
        // to 3.
        assertEquals(5, web.getIntExtra("type", 0));
        WebViewActivity page = open(WebViewActivity.class, web);
        String url = shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
        // Only the prefix is fixed; the value after rid= is not checked.
        assertTrue(url, url.startsWith(backend.url() + "pages/banner-1.html?token=" + apiKey + "&rid="));
    }

    @Test
    public void aNewVersionAsksToUpdateAndDownloads() {
        // With "0" the dialog shows the layout holding force_commit_btn; the test with "1" expects
        // that layout hidden and uses commit_btn.
        backend.publishVersion("9.9", "0");
        MainActivity main = open(MainActivity.class);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof UpdateVersionDialog);
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, update.findViewById(R.id.force_rellay).getVisibility());

        // Committing swaps the update dialog for the download dialog, and the download ends in an
        // intent of APK type.
        tap(update.findViewById(R.id.force_commit_btn));
        assertTrue(ShadowDialog.getLatestDialog() instanceof ApkDownloadDialog);
        assertFalse(update.isShowing());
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

        tap(update.findViewById(R.id.commit_btn));
        assertTrue(ShadowDialog.getLatestDialog() instanceof ApkDownloadDialog);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anotherOwnerScansMyCodeAndPaysMe() throws Exception {
        MainActivity main = open(MainActivity.class);
        tap(openShop(main).getView().findViewById(R.id.shop_fragment_user_qrcode_btn));
        ShopQRCodeActivity code = open(ShopQRCodeActivity.class, shadowOf(main).getNextStartedActivity());
        final ImageView image = (ImageView) code.findViewById(R.id.shop_qrcode_image);
        waitFor(() -> image.getDrawable() != null);

        // From here on the session belongs to the second owner, who scans the first owner's code
        // and pays.
        loginAs("13900000001");
        CheckQRCodeActivity scan = scan(((BitmapDrawable) image.getDrawable()).getBitmap());
        TransferPaymentActivity pay = next(scan, TransferPaymentActivity.class);
        // The scan screen finishes once it has handed the code on to the payment screen.
        assertTrue(scan.isFinishing());
        assertEquals("交易对象：晋通物流有限公司", text(pay, R.id.transfer_payment_shop_name));
        type(pay, R.id.transfer_payment_price, "30");
        tap(pay.findViewById(R.id.commit_btn));
        waitForToast("交易成功");
        // Each side is 30 away from 100: the payee gains the 30 points typed and the payer loses
        // them.
        assertEquals(130, backend.account("13800000000").points, 0.001);
        assertEquals(70, backend.account("13900000001").points, 0.001);
    }

    @Test
    public void aCodeThatNamesNoPayeeIsRefused() {
        // An empty JSON object still opens the screen, and tab1 stays enabled.
        TransferPaymentActivity pay = open(TransferPaymentActivity.class, new Intent().putExtra("qrCode", "{}"));
        assertTrue(pay.findViewById(R.id.user_delivery_order_tab1).isEnabled());
        // A demand id given as the code fails only at commit: paying 50 from tab2 brings up the
        // failure toast, and the screen stays open.
        pay = open(TransferPaymentActivity.class, new Intent().putExtra("qrCode", backend.lastDemand("13800000000").id));
        tap(pay.findViewById(R.id.user_delivery_order_tab2));
        ((EditText) pay.findViewById(R.id.transfer_payment_price)).setText("50");
        tap(pay.findViewById(R.id.commit_btn));

        assertEquals("二维码解析失败", ShadowToast.getTextOfLatestToast());
        assertFalse(pay.isFinishing());
    }

    @Test
    public void theScanAsksForTheCameraAndPaysTheShopOfTheCode() {
        MainActivity main = open(MainActivity.class);
        tap(openShop(main).getView().findViewById(R.id.shop_fragment_check_qrcode_btn));
        // The scan button first asks for the camera, which shows up as a started
        // permission-request activity.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(main).getNextStartedActivity().getAction());
        assertEquals(Manifest.permission.CAMERA, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The grant is answered with the request code that was recorded, and only after that is
        // the scanner started.
        main.onRequestPermissionsResult(shadowOf(main).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(CheckQRCodeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // what the scan hands on for the code of a shop
        Intent scanned = new Intent(main, TransferPaymentActivity.class).putExtra("qrCode",
                "{\"name\":\"老王面馆\",\"phone\":\"0351-6000004\",\"memberId\":\"m5004\",\"token\":\"qr-5004\",\"sources\":\"shop\",\"type\":\"1\"}");
        TransferPaymentActivity pay = open(TransferPaymentActivity.class, scanned);
        assertEquals("交易对象：老王面馆", ((TextView) pay.findViewById(R.id.transfer_payment_shop_name)).getText().toString());
        // A shop code disables tab1, so the payment goes through tab2.
        assertFalse(pay.findViewById(R.id.user_delivery_order_tab1).isEnabled());
        double points = backend.account("13800000000").points;
        double balance = backend.account("13800000000").balance;
        // Paying 50 from tab2 takes the amount from the balance and leaves the points as they
        // were.
        tap(pay.findViewById(R.id.user_delivery_order_tab2));
        ((EditText) pay.findViewById(R.id.transfer_payment_price)).setText("50");
        tap(pay.findViewById(R.id.commit_btn));
        waitForToast("交易成功");
        assertTrue(pay.isFinishing());
        assertEquals(balance - 50, backend.account("13800000000").balance, 0.001);
        assertEquals(points, backend.account("13800000000").points, 0.001);
    }

    @Test
    public void thePointsFuelCardAndEtcButtonsOpenTheirPages() throws Exception {
        MainActivity main = open(MainActivity.class);
        MainShopFragment shop = openShop(main);
        int[] buttons = {R.id.shop_point_btn, R.id.shop_make_card_btn, R.id.shop_etc_btn};
        String[] pages = {"point.html", "oil.html", "etc.html"};
        // Buttons and pages pair up by index, and each type extra is the index plus one.
        for (int i = 0; i < 3; i++) {
            tap(shop.getView().findViewById(buttons[i]));
            Intent web = shadowOf(main).getNextStartedActivity();
            assertEquals(i + 1, web.getIntExtra("type", 0));
            WebViewActivity page = open(WebViewActivity.class, web);
            String url = shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
            assertEquals(backend.url() + "static/" + pages[i], url);
            // status fetches the URL, so each page must also exist on the backend.
            assertEquals(200, status(url));
        }
    }
}
