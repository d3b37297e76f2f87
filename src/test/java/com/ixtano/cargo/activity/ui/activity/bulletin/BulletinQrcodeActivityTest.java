package com.ixtano.cargo.activity.ui.activity.bulletin;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.DemandBulletinEntity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;

/**
 * The QR code a driver scans to take a waybill of the demand, with the demand's terms.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BulletinQrcodeActivityTest extends BulletinScreenTest {

    @Test
    public void showsTheDemandsCodeFromTheServer() {
        loginAs(OWNER);
        DemandBulletinEntity demand = backend.addDemand(OWNER);
        Intent intent = new Intent();
        intent.putExtra("orderId", demand.id);
        DemandDetailActivity detail = open(DemandDetailActivity.class, intent);
        waitFor(() -> ((TextView) detail.findViewById(R.id.delivery_order_detail_orderno)).length() > 0);
        click(detail, R.id.scan_btn);
        BulletinQrcodeActivity qr = next(detail, BulletinQrcodeActivity.class);
        qr.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);

        assertEquals("￥85.0元/吨", ((TextView) qr.findViewById(R.id.delivery_order_detail_price)).getText().toString());
        assertEquals("每车信息费50元", ((TextView) qr.findViewById(R.id.delivery_order_detail_fixedfee)).getText().toString());
        Uri code = Uri.parse(backend.url() + "bulletinOrder/receipt?id=" + demand.id);
        waitFor(() -> Fresco.getImagePipeline().isInBitmapMemoryCache(code));
    }
}
