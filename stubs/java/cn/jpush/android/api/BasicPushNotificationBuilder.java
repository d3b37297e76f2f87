/*
 * Stand-in for the JPush Android SDK's notification style (see JPushInterface): it only keeps the
 * icon and defaults that the app sets.
 */
package cn.jpush.android.api;

import android.content.Context;

public class BasicPushNotificationBuilder {

    public int statusBarDrawable;
    public int notificationDefaults;

    public BasicPushNotificationBuilder(Context context) {
    }
}
