/*
 * Stand-in for the JPush Android SDK, which no package registry serves. It holds only the members
 * the app calls: it makes and keeps a registration id, keeps the notification builders, and clears
 * the app's notifications. No push service is reached; a test delivers a push by sending the app's
 * receiver the broadcast that the SDK would send.
 */
package cn.jpush.android.api;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class JPushInterface {

    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    private static final String PREFS = "jpush_stand_in";
    private static final Map<Integer, BasicPushNotificationBuilder> builders = new HashMap<>();
    /** The SDK's own logging; the stand-in logs nothing. */
    public static void setDebugMode(boolean debug) {
    }

    /**
     * Only makes and keeps the id here; the SDK also starts its push service.
     */
    public static void init(Context context) {
        getRegistrationID(context);
    }

    /** The id is made on first use and kept, as the SDK keeps the one the push service gave. */
    public static String getRegistrationID(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString("registrationId", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "").substring(0, 18);
            prefs.edit().putString("registrationId", id).apply();
        }
        return id;
    }

    /**
     * The builder is kept but never read, as this stub builds no notification.
     */
    public static void setPushNotificationBuilder(Integer id, BasicPushNotificationBuilder builder) {
        builders.put(id, builder);
    }

    public static void clearAllNotifications(Context context) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm != null) {
            nm.cancelAll();
        }
    }
}
