/*
 * Shows a short toast through the application context, so callers need no activity.
 */
package com.ixtano.cargo.activity.util;

import android.widget.Toast;

import com.ixtano.cargo.activity.app.MyApplication;

public class ToastUtil {

    public static void showToast(String msg) {
        Toast.makeText(MyApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }
}
