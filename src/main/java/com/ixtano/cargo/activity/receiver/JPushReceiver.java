/*
 * Handles JPush broadcasts. Incoming messages and displayed notifications are parsed from their
 * JSON extra into a JPushEntity, logged to a file, optionally played as a sound and turned into
 * EventBus refresh events. A tapped notification instead opens the screen that matches its mtype.
 * Both paths act only on a non-null entity and branch on UserSp's login state. mtype codes are
 * compared as strings, and a code not named in a branch does nothing.
 */
package com.ixtano.cargo.activity.receiver;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.ixtano.cargo.activity.app.MyApplication;
import com.ixtano.cargo.activity.db.entity.JPushEntity;
import com.ixtano.cargo.activity.db.eventbus.RefreshAccountDetailEntity;
import com.ixtano.cargo.activity.db.eventbus.RefreshCompanyDetailEntity;
import com.ixtano.cargo.activity.db.sp.SystemSp;
import com.ixtano.cargo.activity.db.sp.UserSp;
import com.ixtano.cargo.activity.ui.activity.LoginActivity;
import com.ixtano.cargo.activity.ui.activity.OrderDetailActivity;
import com.ixtano.cargo.activity.ui.activity.bulletin.BulletinOrderDetailActivity;
import com.ixtano.cargo.activity.ui.activity.user.UserNotificationActivity;
import com.ixtano.cargo.activity.util.DateUtil;
import com.ixtano.cargo.activity.util.FileUtil;
import com.ixtano.cargo.activity.util.StringUtil;

import de.greenrobot.event.EventBus;

import java.util.Date;

public class JPushReceiver extends BroadcastReceiver {

    private NotificationManager nm;
    private static final String TAG = "MyReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {

        // The service is looked up once per receiver instance, and later broadcasts to the same
        // instance reuse it.
        if (nm == null) {
            nm = (NotificationManager) context
                    .getSystemService(Context.NOTIFICATION_SERVICE);
        }
        Bundle bundle = intent.getExtras();
        // The registration-ID action is matched only so that it ends the chain doing nothing.
        // Custom messages and displayed notifications share one handler, and only the opened
        // action navigates; any other action is ignored.
        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) { //自定义消息
            receivingNotification(context, bundle);

        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            receivingNotification(context, bundle);

        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent
                .getAction())) {

            openNotification(context, bundle);
        }
    }

    /**
     * 接受通知
     */
    private void receivingNotification(final Context context, Bundle bundle) {
        // fastjson returns null for null or empty text. Because the file write below comes before
        // the null check, the raw extra is logged even when it yields no entity.
        final String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
        final JPushEntity jPushEntity = JSON.parseObject(extras, new TypeReference<JPushEntity>() {
        });
        // The name carries only the time of day: a message at 14:05:09 is written to
        // jpush/json14:05:09.txt under the data path.
        final String extras1 = "jpush/json" + DateUtil.toPattern(new Date(), "HH:mm:ss");
        FileUtil.writeFile(FileUtil.getDataPath() + extras1 + ".txt", extras);

        if (jPushEntity != null && !StringUtil.isNullOrEmpty(jPushEntity.sound)) {
            // The sound plays only when the payload names one and the user's sound setting is on.
            // Playback runs on a new thread, so the broadcast returns without waiting for
            // MediaPlayer setup.
            if (SystemSp.sharedInstance().isSoundOpen)
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // The sound string is resolved as a raw resource name in this package. An
                        // unknown name gives id 0, MediaPlayer.create then returns null, and
                        // nothing plays.
                        MediaPlayer mp = MediaPlayer.create(context, context.getResources().getIdentifier(jPushEntity.sound, "raw", context.getPackageName()));
                        if (mp != null) {
                            mp.start();
                        }
                    }
                }).start();


        }

        if (jPushEntity != null) {
            // Events are posted only for a logged-in user. mtype 3 and 2 both post
            // RefreshCompanyDetailEntity, told apart only by its type field, so its subscribers
            // must check type; 4 posts RefreshAccountDetailEntity.
            if (UserSp.sharedInstance().isUserLogin()) {
                if (jPushEntity.mtype.equals("3")) {//通知
                    RefreshCompanyDetailEntity refreshCompanyDetailEntity = new RefreshCompanyDetailEntity();
                    refreshCompanyDetailEntity.type = 3;
                    EventBus.getDefault().post(refreshCompanyDetailEntity);
                } else if (jPushEntity.mtype.equals("4")) {//账户变更
                    RefreshAccountDetailEntity refreshAccountDetailEntity = new RefreshAccountDetailEntity();
                    refreshAccountDetailEntity.type = 4;
                    EventBus.getDefault().post(refreshAccountDetailEntity);
                } else if (jPushEntity.mtype.equals("2")) {//订单
                    RefreshCompanyDetailEntity refreshCompanyDetailEntity = new RefreshCompanyDetailEntity();
                    refreshCompanyDetailEntity.type = 2;
                    EventBus.getDefault().post(refreshCompanyDetailEntity);
                }
            }
        }
    }

    /**
     * 点击通知
     */
    private void openNotification(Context context, Bundle bundle) {
        String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
        JPushEntity jPushEntity = JSON.parseObject(extras, new TypeReference<JPushEntity>() {
        });
        // A null entity ends here with no navigation. For a logged-in user, mtype 2 and 7 pass
        // referID as the orderId extra to their detail screens, 3 opens the notification list, and
        // other codes start nothing.
        if (jPushEntity != null) {
            if (UserSp.sharedInstance().isUserLogin()) {
                if (jPushEntity.mtype.equals("2")) {//订单
                    Intent intent = new Intent(MyApplication.getInstance(), OrderDetailActivity.class);
                    intent.putExtra("orderId", jPushEntity.referID);
                    // The activity is started from the application context rather than an
                    // Activity, so Android requires FLAG_ACTIVITY_NEW_TASK; the other branches set
                    // it for the same reason.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    MyApplication.getInstance().startActivity(intent);
                } else if (jPushEntity.mtype.equals("3")) {//通知
                    Intent intent = new Intent(MyApplication.getInstance(), UserNotificationActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    MyApplication.getInstance().startActivity(intent);
                } else if (jPushEntity.mtype.equals("7")) {//布告栏订单
                    Intent intent = new Intent(MyApplication.getInstance(), BulletinOrderDetailActivity.class);
                    intent.putExtra("orderId", jPushEntity.referID);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    MyApplication.getInstance().startActivity(intent);
                }
            } else {//未登录
                // A logged-out user always goes to login whatever the mtype, and the payload is
                // not passed on.
                Intent intent = new Intent(MyApplication.getInstance(), LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MyApplication.getInstance().startActivity(intent);
            }
        }
    }

}
