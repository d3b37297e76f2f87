/*
 * Runs at start-up to save the JPush registration id, then steps through runtime permission
 * requests before opening the home screen. bindView asks StartPresenter to jump home, which calls
 * back jumpToHome. jumpToHome stores the id and starts the chain at location. Each step either
 * requests its permission and continues in onRequestPermissionsResult, or moves straight on when
 * the permission is already granted. The storage step ends the chain by calling
 * CommonUtil.jumpToHome with 0.
 */
package com.ixtano.cargo.activity.ui.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import cn.jpush.android.api.JPushInterface;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.sp.UserSp;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.presenter.StartPresenter;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.ui.impl.IStartView;
import com.ixtano.cargo.activity.util.CommonUtil;

public class StartActivity extends BaseActivity implements IStartView {
    @Override
    public int getContentLayout() {
        return R.layout.activity_start;
    }

    @Override
    public BasePresenter getPresenter() {
        return new StartPresenter();
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        ((StartPresenter) mPresenter).jumpToHome();
    }

    @Override
    public void jumpToHome() {
        // The id is stored and saved before any permission prompt appears.
        UserSp.sharedInstance().registId = JPushInterface.getRegistrationID(this);
        UserSp.sharedInstance().saveToPreference();

        initLocationPermission();
    }

    private void initCameraPermission() {
        int permission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 2);
        } else {
            initLocationPermission();
        }
    }

    private void initLocationPermission() {
        int permission1 = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
        if (permission1 != PackageManager.PERMISSION_GRANTED) {
            // Coarse and fine location are requested in two calls with codes 3 and 4. Only code 3
            // is routed onward, to the call permission step.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 3);
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 4);
        } else {
            // When location is already granted, the call step is skipped and storage is checked
            // next.
            initWriteAndReadPermission();
        }
    }

    private void initCallPermission() {
        int permission2 = ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE);
        if (permission2 != PackageManager.PERMISSION_GRANTED) {
            // Code 5 leads to the storage step after the user answers; if the permission is
            // already held, storage is checked at once.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 5);
        } else {
            initWriteAndReadPermission();
        }
    }

    private void initWriteAndReadPermission() {
        int permission3 = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permission3 != PackageManager.PERMISSION_GRANTED) {
            // Codes 6 and 7 are requested here, and only 6 leads on to the home screen.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 6);
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS}, 7);
        } else {
            CommonUtil.jumpToHome(mActivity, 0);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // grantResults is not read, so the chain moves on whatever the user answers. Code 2 goes
        // to location, 3 to call, 5 to storage and 6 to home; codes 4 and 7 match no branch.
        if (requestCode == 2) {
            initLocationPermission();
        } else if (requestCode == 3) {
            initCallPermission();
        } else if (requestCode == 5) {
            initWriteAndReadPermission();
        } else if (requestCode == 6) {
            CommonUtil.jumpToHome(mActivity, 0);
        }
    }
}
