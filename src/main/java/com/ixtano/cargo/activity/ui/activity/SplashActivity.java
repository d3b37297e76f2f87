/*
 * Sends the launch to the guide screen on first load, to the main screen when a user is logged in,
 * or to the login screen otherwise. A nonzero type extra instead just closes this screen. The
 * check runs in onResume, so it repeats each time the activity comes back to the foreground.
 */
package com.ixtano.cargo.activity.ui.activity;

import android.app.Activity;
import android.content.Intent;

import com.ixtano.cargo.activity.db.sp.SystemSp;
import com.ixtano.cargo.activity.db.sp.UserSp;

/**
 * 欢迎页面
 */
public class SplashActivity extends Activity {

    @Override
    protected void onResume() {
        int type = getIntent().getIntExtra("type", 0);

        if (type == 0) {
            Intent intent = null;
            if (SystemSp.sharedInstance().isFirstLoad) {
                intent = new Intent(this, GuideActivity.class);
            } else {
                if (UserSp.sharedInstance().isUserLogin()) {
                    intent = new Intent(this, MainActivity.class);
                } else {
                    intent = new Intent(this, LoginActivity.class);
                }
            }

            startActivity(intent);
        } else {
            finish();
        }

        super.onResume();
    }
}
