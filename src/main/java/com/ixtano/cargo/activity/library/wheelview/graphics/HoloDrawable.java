/*
 * Fills the background, then draws two-pixel lines just inside the top and the bottom of the
 * middle row.
 */
package com.ixtano.cargo.activity.library.wheelview.graphics;

import android.graphics.Canvas;

import com.ixtano.cargo.activity.library.wheelview.widget.WheelView;

/**
 * Holo skin: the background with a line above and below the selected row.
 */
public class HoloDrawable extends WheelDrawable {

    private int mWheelSize;
    private int mItemH;

    public HoloDrawable(int width, int height, WheelView.WheelViewStyle style, int wheelSize, int itemH) {
        super(width, height, style);
        mWheelSize = wheelSize;
        mItemH = itemH;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // For example, 5 rows of 80 px give 5/2 = 2, so the middle row spans 160 to 240.
        int top = mItemH * (mWheelSize / 2);
        mPaint.setColor(mStyle.holoBorderColor);
        canvas.drawRect(0, top, mWidth, top + 2, mPaint);
        canvas.drawRect(0, top + mItemH - 2, mWidth, top + mItemH, mPaint);
    }
}
