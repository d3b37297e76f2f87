/*
 * Checks that the Application Robolectric builds from the manifest gets through its whole
 * start-up, and that its location callback stores a fix only when the fix has no error code. Both
 * tests reach the app through MyApplication.getInstance(), so they rely on onCreate having set
 * that instance before any test runs. The second test sends a good fix and then a failed one, and
 * reads the "userInfo" preferences to see that the failed fix did not overwrite the first.
 */
package com.ixtano.cargo.activity.app;

import android.content.Context;
import android.content.SharedPreferences;

import com.amap.api.location.AMapLocation;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.ixtano.cargo.activity.util.FileUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    @Test
    public void startsFromTheManifestAndRunsOnCreateToTheEnd() {
        MyApplication app = MyApplication.getInstance();
        assertNotNull(app);
        // The data folder and Fresco's image pipeline both come from late steps of start-up, so
        // finding them shows that onCreate did not stop early.
        assertTrue(new File(FileUtil.getDataPath()).isDirectory());
        assertNotNull(Fresco.getImagePipeline());
    }

    @Test
    public void savesOnlyGoodLocationFixes() {
        MyApplication app = MyApplication.getInstance();
        AMapLocation fix = new AMapLocation("gps");
        fix.setErrorCode(0);
        fix.setLatitude(31.5);
        fix.setLongitude(121.25);
        app.onLocationChanged(fix);

        // Error code 12 marks a failed fix, and its coordinates 1 and 2 would replace 31.5 and
        // 121.25 in the preferences if the fix were saved.
        AMapLocation failed = new AMapLocation("gps");
        failed.setErrorCode(12);
        failed.setLatitude(1);
        failed.setLongitude(2);
        app.onLocationChanged(failed);

        SharedPreferences saved = app.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        // A delta of 0 works because 31.5 and 121.25 are sums of powers of two, so a float holds
        // them exactly.
        assertEquals(31.5f, saved.getFloat("Latitude", 0f), 0f);
        assertEquals(121.25f, saved.getFloat("Longitude", 0f), 0f);
    }
}
