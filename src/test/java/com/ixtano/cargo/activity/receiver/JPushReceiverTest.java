/*
 * Sends pushes to the app's receiver as broadcasts carrying a JSON extra, then checks what the
 * receiver does with each: saves the message to a file, plays a sound, refreshes open screens from
 * the backend replacement, or starts a screen when a notification is opened. Every push goes
 * through push(), which idles the main looper, so the receiver has run before the test looks at
 * the result. The backend, loginAs, open and waitFor come from ScreenTestBase, and the tests that
 * need an account log in first.
 */
package com.ixtano.cargo.activity.receiver;

import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.TextView;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.ScreenTestBase;
import com.ixtano.cargo.activity.db.sp.SystemSp;
import com.ixtano.cargo.activity.db.sp.UserSp;
import com.ixtano.cargo.activity.ui.activity.LoginActivity;
import com.ixtano.cargo.activity.ui.activity.OrderDetailActivity;
import com.ixtano.cargo.activity.ui.activity.bulletin.BulletinOrderDetailActivity;
import com.ixtano.cargo.activity.ui.activity.user.ProfileMenuActivity;
import com.ixtano.cargo.activity.ui.activity.user.UserNotificationActivity;
import com.ixtano.cargo.activity.util.FileUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Pushes, delivered as the JPush SDK broadcasts them to the app's receiver.
 */
public class JPushReceiverTest extends ScreenTestBase {

    /**
     * The tests expect the backend to hold an order for this number, since
     * backend.lastOrder(OWNER) is read from it.
     */
    private static final String OWNER = "13800000000";

    @Test
    public void aPushIsSavedUnderTheDataFolder() throws Exception {
        String payload = payload("2", "1001", null);
        push(JPushInterface.ACTION_MESSAGE_RECEIVED, payload);

        File[] saved = new File(FileUtil.getDataPath() + "jpush").listFiles();
        // Exactly one file is expected, so the jpush folder must be empty when the test starts.
        assertEquals(1, saved.length);
        // The name is "json", then three groups of two digits separated by colons, then ".txt".
        assertTrue(saved[0].getName().matches("json\\d\\d:\\d\\d:\\d\\d\\.txt"));
        assertEquals(payload, new String(Files.readAllBytes(saved[0].toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void itsSoundPlaysWhenSoundIsOn() {
        Application app = RuntimeEnvironment.getApplication();
        // Registering the raw resource's URI lets the shadow player prepare it: the media lasts
        // 150 ms and has no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + R.raw.notification),
                new ShadowMediaPlayer.MediaInfo(150, 0));
        final List<MediaPlayer> players = Collections.synchronizedList(new ArrayList<>());
        // Every player created is recorded, so the count shows whether a push tried to play a
        // sound.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));

        SystemSp.sharedInstance().isSoundOpen = false;
        push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, payload("3", "", "notification"));
        assertEquals(0, players.size());

        SystemSp.sharedInstance().isSoundOpen = true;
        push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, payload("3", "", "notification"));
        // The wait runs until the player has started, because that can happen after push()
        // returns.
        waitFor(() -> players.size() == 1 && shadowOf(players.get(0)).getState() == ShadowMediaPlayer.State.STARTED);
        assertEquals(R.raw.notification, shadowOf(players.get(0)).getSourceResId());
    }

    @Test
    public void companyAndAccountPushesRefreshTheProfileMenu() {
        String phone = "13800000009";
        backend.login(phone);
        // With the company submitted but not yet approved, the menu shows the pending status and
        // the backend's 100.00 points.
        backend.submitCompany(phone, "顺达运输有限公司");
        loginAs(phone);
        ProfileMenuActivity menu = open(ProfileMenuActivity.class);
        final TextView status = menu.findViewById(R.id.profile_menu_user_auth_status);
        final TextView points = menu.findViewById(R.id.profile_menu_user_point);
        waitFor(() -> "审核中".equals(status.getText().toString()) && "100.00".equals(points.getText().toString()));

        backend.approveCompany(phone);
        // Type "3" with an empty referID makes the menu reload the status, which now reads as
        // approved.
        push(JPushInterface.ACTION_MESSAGE_RECEIVED, payload("3", "", null));
        waitFor(() -> "已认证".equals(status.getText().toString()));

        backend.account(phone).points = 345;
        push(JPushInterface.ACTION_MESSAGE_RECEIVED, payload("4", "", null));
        // Type "4" reloads the points, which are shown with two decimals: 345 becomes "345.00".
        waitFor(() -> "345.00".equals(points.getText().toString()));
    }

    @Test
    public void anOrderPushReloadsTheOpenOrder() {
        loginAs(OWNER);
        String orderId = backend.lastOrder(OWNER).id;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class);
        intent.putExtra("orderId", orderId);
        OrderDetailActivity detail = open(OrderDetailActivity.class, intent);
        final TextView price = detail.findViewById(R.id.delivery_order_detail_price);
        final TextView tips = detail.findViewById(R.id.delivery_order_tips_text);
        waitFor(() -> price.getText().length() > 0);

        // Driver "3001" offers 3000 on the open order, and the type "2" push names that order, so
        // the detail screen reloads and counts one driver in its tips.
        backend.offer(orderId, "3001", 3000);
        push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, payload("2", orderId, null));
        waitFor(() -> "1位司机已联系,请选择司机".equals(tips.getText().toString()));
    }

    @Test
    public void openingAPushGoesToItsScreenOrToLogin() {
        loginAs(OWNER);
        // Each type opens its own screen: "2" opens the order detail and "7" the bulletin order,
        // both with referID as orderId; "3" opens the notification list with no orderId. After
        // logout, "2" opens login instead.
        assertOpens(payload("2", "1001", null), OrderDetailActivity.class, "1001");
        assertOpens(payload("3", "", null), UserNotificationActivity.class, null);
        assertOpens(payload("7", "2002", null), BulletinOrderDetailActivity.class, "2002");

        UserSp.sharedInstance().userLogout();
        assertOpens(payload("2", "1001", null), LoginActivity.class, null);
    }

    private void assertOpens(String payload, Class<?> screen, String orderId) {
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, payload);
        // The started screen is read from the application, not from an activity, because the
        // receiver runs with no activity open.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), opened.getComponent().getClassName());
        assertEquals(orderId, opened.getStringExtra("orderId"));
    }

    /**
     * The "sound" key is written only when sound is not null; payload("3", "", null) gives
     * {"title":"货运通知","mtype":"3","referID":""}.
     */
    private static String payload(String mtype, String referId, String sound) {
        return "{\"title\":\"货运通知\"," + (sound == null ? "" : "\"sound\":\"" + sound + "\",")
                + "\"mtype\":\"" + mtype + "\",\"referID\":\"" + referId + "\"}";
    }

    /** Broadcasts a push as the SDK does and lets the receiver handle it. */
    private static void push(String action, String payload) {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(action);
        intent.addCategory(app.getPackageName());
        intent.putExtra(JPushInterface.EXTRA_EXTRA, payload);
        app.sendBroadcast(intent);
        // Robolectric delivers the broadcast on the main looper, so idling it here runs the
        // receiver before push() returns.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
