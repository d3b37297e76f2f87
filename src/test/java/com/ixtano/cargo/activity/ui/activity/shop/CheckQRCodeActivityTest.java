package com.ixtano.cargo.activity.ui.activity.shop;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.ixtano.cargo.activity.ScreenTestBase;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The scan of a picture without a code (a picture of a code, which opens the payment with it, is
 * taken in MainShopFragmentTest).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CheckQRCodeActivityTest extends ScreenTestBase {

    @Test
    public void aPictureWithoutACodeSaysSo() throws Exception {
        loginAs("13800000001");
        // A plain white 400 × 400 picture holds no code at all.
        Bitmap photo = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.WHITE);
        CheckQRCodeActivity activity = scan(photo);

        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("未识别到二维码", ShadowToast.getTextOfLatestToast());
        // On no code, the scanner stays open and starts nothing, so the user can try again.
        assertFalse(activity.isFinishing());
    }
}
