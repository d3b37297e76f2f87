package com.ixtano.cargo.activity.ui.activity.shop;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.provider.MediaStore;

import com.ixtano.cargo.activity.ScreenTestBase;
import com.ixtano.cargo.activity.util.FileUtil;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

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
        installApp("camera.app", new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE));
        loginAs("13800000001");
        CheckQRCodeActivity activity = open(CheckQRCodeActivity.class);
        Intent capture = shadowOf(activity).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Bitmap photo = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.WHITE);
        try (FileOutputStream out = new FileOutputStream(new File(FileUtil.getDataPath() + "camera/qrcode"))) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null);

        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("未识别到二维码", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
