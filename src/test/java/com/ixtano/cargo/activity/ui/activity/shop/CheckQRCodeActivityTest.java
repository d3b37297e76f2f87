package com.ixtano.cargo.activity.ui.activity.shop;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.provider.MediaStore;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.ixtano.cargo.activity.ScreenTestBase;
import com.ixtano.cargo.activity.util.FileUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The scan: the camera's picture is read, and its code opens the payment to the shop it names.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CheckQRCodeActivityTest extends ScreenTestBase {

    private static final String CODE = "{\"name\":\"小王便利店\",\"phone\":\"13900000000\",\"memberId\":\"m1\",\"type\":\"1\"}";

    @Before
    public void installCamera() {
        installApp("camera.app", new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE));
        loginAs("13800000001");
    }

    @Test
    public void aPictureOfACodeOpensThePaymentWithIt() throws Exception {
        CheckQRCodeActivity activity = open(CheckQRCodeActivity.class);
        takePicture(activity, CODE);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TransferPaymentActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(CODE, next.getStringExtra("qrCode"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aPictureWithoutACodeSaysSo() throws Exception {
        CheckQRCodeActivity activity = open(CheckQRCodeActivity.class);
        takePicture(activity, null);

        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("未识别到二维码", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    /** Plays the camera: writes a photo of the code (or of a blank page) where the screen asked. */
    private void takePicture(Activity activity, String code) throws Exception {
        Intent capture = shadowOf(activity).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());

        Bitmap photo = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.WHITE);
        if (code != null) {
            BitMatrix matrix = new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, 400, 400,
                    Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
            for (int x = 0; x < 400; x++) {
                for (int y = 0; y < 400; y++) {
                    if (matrix.get(x, y)) {
                        photo.setPixel(x, y, Color.BLACK);
                    }
                }
            }
        }
        try (FileOutputStream out = new FileOutputStream(new File(FileUtil.getDataPath() + "camera/qrcode"))) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null);
    }
}
