/*
 * Shows each item as the text of String.valueOf(item).
 */
package com.ixtano.cargo.activity.library.wheelview.adapter;

import android.content.Context;

public class ArrayWheelAdapter<T> extends BaseWheelAdapter<T> {

    public ArrayWheelAdapter(Context context) {
        super(context);
    }

    @Override
    protected CharSequence getItemText(T item) {
        return String.valueOf(item);
    }
}
