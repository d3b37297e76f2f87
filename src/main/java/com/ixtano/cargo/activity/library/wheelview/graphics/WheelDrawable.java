/*
 * Paints the rectangle from its stored width and height rather than from getBounds(), so the
 * creator must pass the view's size. Alpha and colour filter go to the paint that subclasses also
 * use, so they apply to every layer drawn. The drawable reports itself as translucent.
 */
package com.ixtano.cargo.activity.library.wheelview.graphics;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import com.ixtano.cargo.activity.library.wheelview.widget.WheelView;

/**
 * Background of a wheel without skin: the style's background colour.
 */
public class WheelDrawable extends Drawable {

    protected int mWidth;
    protected int mHeight;
    protected WheelView.WheelViewStyle mStyle;
    protected Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WheelDrawable(int width, int height, WheelView.WheelViewStyle style) {
        mWidth = width;
        mHeight = height;
        mStyle = style;
    }

    @Override
    public void draw(Canvas canvas) {
        mPaint.setColor(mStyle.backgroundColor);
        canvas.drawRect(0, 0, mWidth, mHeight, mPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
