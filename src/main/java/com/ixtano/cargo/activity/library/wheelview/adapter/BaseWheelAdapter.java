package com.ixtano.cargo.activity.library.wheelview.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * Makes the rows of a WheelView: one centred line of text per item. The rows above the first item
 * and below the last one get a null item and stay blank.
 */
public abstract class BaseWheelAdapter<T> {

    protected Context mContext;

    public BaseWheelAdapter(Context context) {
        mContext = context;
    }

    protected abstract CharSequence getItemText(T item);

    /**
     * A recycled row is reused as it is. Rows are always TextViews, since they are only created
     * here.
     */
    public View bindView(T item, View convertView) {
        TextView textView = (TextView) convertView;
        if (textView == null) {
            textView = new TextView(mContext);
            textView.setGravity(Gravity.CENTER);
            textView.setSingleLine();
        }
        // Blank rows get null text. getItemText is never called with null.
        textView.setText(item == null ? null : getItemText(item));
        return textView;
    }
}
