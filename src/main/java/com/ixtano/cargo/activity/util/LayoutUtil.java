/*
 * Converts sizes for the screen and inflates layouts with no parent attached.
 */
package com.ixtano.cargo.activity.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

public class LayoutUtil {

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds positive values to the nearest pixel: 3 dp at density
        // 1.5 is 4.5, which gives 5.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getSreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static View inflate(Context context, int layoutResId) {
        return LayoutInflater.from(context).inflate(layoutResId, null);
    }
}
