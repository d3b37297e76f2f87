/*
 * Picks a wheel background drawable by skin: Common and Holo get drawables sized with wheelSize
 * and itemH, and any other skin gets a WheelDrawable built from width, height and style only.
 */
package com.ixtano.cargo.activity.library.wheelview.graphics;

import android.graphics.drawable.Drawable;

import com.ixtano.cargo.activity.library.wheelview.widget.WheelView;

public class DrawableFactory {

    public static Drawable createDrawable(WheelView.Skin skin, int width, int height,
            WheelView.WheelViewStyle wheelViewStyle, int wheelSize, int itemH) {
        return skin.equals(WheelView.Skin.Common) ? new CommonDrawable(width, height, wheelViewStyle, wheelSize,
                itemH) : skin.equals(WheelView.Skin.Holo) ? new HoloDrawable(width, height, wheelViewStyle,
                wheelSize, itemH) : new WheelDrawable(width, height, wheelViewStyle);
    }
}
