/*
 * Runs one-time process setup in onCreate. It records itself as a static singleton, creates a data
 * folder, sets up Fresco and JPush with a custom notification style, and then starts AMap location
 * updates. The location client reports back to this same object, which writes each successful
 * fix's latitude and longitude into UserSp and saves them. attachBaseContext installs MultiDex
 * before any of this runs.
 */
package com.ixtano.cargo.activity.app;

import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.support.multidex.MultiDex;
import android.util.Log;

import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.sp.UserSp;
import com.ixtano.cargo.activity.util.FileUtil;
import com.ixtano.cargo.activity.util.fresco.FrescoUtil;

public class MyApplication extends Application implements AMapLocationListener {

    /**
     * Set in onCreate, so getInstance returns null before that point.
     */
    private static MyApplication mInstance = null;

    /**
     * Created and started in startLocation, with this object as its listener.
     */
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first because initFrescoConfig and setJPushNotifacationStyle pass mInstance on,
        // and it must not be null there.
        mInstance = this;
        createFilePath();
        initFrescoConfig();
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);
        setJPushNotifacationStyle();
        startLocation();
    }

    public static MyApplication getInstance() {
        return mInstance;
    }

    public void createFilePath() {
        // Passes FileUtil's data path to FileUtil.createFolder before any other library is
        // initialized.
        FileUtil.createFolder(FileUtil.getDataPath());
    }

    public void initFrescoConfig() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                FrescoUtil.init(mInstance, 50);
            }
        }).run();
    }

    public void setJPushNotifacationStyle() {
        BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(mInstance);
        // 状态栏样式
        builder.statusBarDrawable = R.drawable.cmx;
        // 提示时使用系统默认声音和振动
        builder.notificationDefaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE;
        // Registers the builder with JPush under id 1.
        JPushInterface.setPushNotificationBuilder(1, builder);
    }

    /**
     * @param amapLocation 定位结果
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            // Only error code 0 counts as a fix. Its coordinates overwrite the stored ones and are
            // persisted, so UserSp keeps the last good position.
            if (amapLocation != null
                    && amapLocation.getErrorCode() == 0) {
                UserSp.sharedInstance().Latitude = amapLocation.getLatitude();
                UserSp.sharedInstance().Longitude = amapLocation.getLongitude();
                UserSp.sharedInstance().saveToPreference();
            } else {
                // On a nonzero code the stored coordinates stay as they were, and only a log line
                // with the code and message is written.
                String errText = "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo();
                Log.e("AmapErr", errText);
            }
        }
    }

    /**
     * 开始定位
     */
    public void startLocation() {

        //初始化定位
        mlocationClient = new AMapLocationClient(this);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mlocationClient.setLocationListener(this);
        //设置定位模式为高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(5000);
        //设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        // Requests a high-accuracy fix every 5000 ms, and each result arrives in
        // onLocationChanged.
        mlocationClient.startLocation();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installs MultiDex here, before onCreate, so that classes in secondary dex files can load
        // during startup.
        MultiDex.install(this);
    }
}
