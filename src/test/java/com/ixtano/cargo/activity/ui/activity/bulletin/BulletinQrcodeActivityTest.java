/*
 * Opens a demand's detail, moves on to its QR screen and checks the price and fixed-fee lines. It
 * then checks that the image Fresco loads from the backend encodes the demand's id. Native
 * graphics mode lets the bitmap be decoded and read pixel by pixel for the QR reader.
 */
package com.ixtano.cargo.activity.ui.activity.bulletin;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.DemandBulletinEntity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.net.URL;

import static org.junit.Assert.assertEquals;

/**
 * The QR code a driver scans to take a waybill of the demand, with the demand's terms.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BulletinQrcodeActivityTest extends BulletinScreenTest {

    @Test
    public void showsTheDemandsCodeFromTheServer() throws Exception {
        loginAs(OWNER);
        DemandBulletinEntity demand = backend.addDemand(OWNER);
        Intent intent = new Intent();
        intent.putExtra("orderId", demand.id);
        DemandDetailActivity detail = open(DemandDetailActivity.class, intent);
        // The order number fills once the detail has loaded, so the scan button is not tapped
        // before then.
        waitFor(() -> ((TextView) detail.findViewById(R.id.delivery_order_detail_orderno)).length() > 0);
        click(detail, R.id.scan_btn);
        BulletinQrcodeActivity qr = next(detail, BulletinQrcodeActivity.class);
        // Marks the window visible so its views act as shown and the image request is made.
        qr.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);

        assertEquals("￥85.0元/吨", ((TextView) qr.findViewById(R.id.delivery_order_detail_price)).getText().toString());
        assertEquals("每车信息费50元", ((TextView) qr.findViewById(R.id.delivery_order_detail_fixedfee)).getText().toString());
        Uri code = Uri.parse(backend.url() + "bulletinOrder/receipt?id=" + demand.id);
        waitFor(() -> Fresco.getImagePipeline().isInBitmapMemoryCache(code));
        // Once Fresco has cached the image, the same URL is fetched again here and read as 240 by
        // 240 pixels for the QR reader.
        Bitmap image = BitmapFactory.decodeStream(new URL(code.toString()).openStream());
        int[] pixels = new int[240 * 240];
        image.getPixels(pixels, 0, 240, 0, 0, 240, 240);
        BinaryBitmap bits = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(240, 240, pixels)));
        assertEquals(demand.id, new QRCodeReader().decode(bits).getText());
    }
}
