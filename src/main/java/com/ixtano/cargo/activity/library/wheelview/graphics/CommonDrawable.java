/*
 * Fills the background, then shades the middle row with translucent black and draws a one-pixel
 * border line at its top and its bottom.
 */
package com.ixtano.cargo.activity.library.wheelview.graphics;

import android.graphics.Canvas;

import com.ixtano.cargo.activity.library.wheelview.widget.WheelView;

/**
 * Common skin: the background with the selected row shaded and framed.
 */
public class CommonDrawable extends WheelDrawable {

    private static final int SHADE = 0x14000000;

    private int mWheelSize;
    private int mItemH;

    public CommonDrawable(int width, int height, WheelView.WheelViewStyle style, int wheelSize, int itemH) {
        super(width, height, style);
        mWheelSize = wheelSize;
        mItemH = itemH;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // Row index wheelSize/2 is the middle row. For example, 3 rows of 80 px put it at top 80.
        int top = mItemH * (mWheelSize / 2);
        mPaint.setColor(SHADE);
        canvas.drawRect(0, top, mWidth, top + mItemH, mPaint);
        mPaint.setColor(mStyle.holoBorderColor);
        canvas.drawRect(0, top, mWidth, top + 1, mPaint);
        canvas.drawRect(0, top + mItemH - 1, mWidth, top + mItemH, mPaint);
    }
}
