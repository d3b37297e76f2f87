/*
 * Logs in a test user, reads every activity the package manifest declares, and builds each one to
 * the resumed state in Robolectric with an intent from intentFor. Failures are collected instead
 * of thrown, so a single run reports every activity that fails. The final assertion then compares
 * that list with an empty one.
 */
package com.ixtano.cargo.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import com.alibaba.fastjson.JSON;
import com.ixtano.cargo.activity.db.entity.DeliveryOrderEntity;
import com.ixtano.cargo.activity.db.entity.DemandDetailEntity;
import com.ixtano.cargo.activity.db.entity.ShopDetailEntity;
import com.ixtano.cargo.activity.ui.activity.OrderMapWebActivity;
import com.ixtano.cargo.activity.ui.activity.SearchDriverSendOfferActivity;
import com.ixtano.cargo.activity.ui.activity.bulletin.BulletinQrcodeActivity;
import com.ixtano.cargo.activity.ui.activity.shop.ShopDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * Every activity the manifest declares opens, for a logged-in owner, without an exception; the
 * four that need their caller's entity get it.
 */
public class ManifestActivitiesTest extends ScreenTestBase {

    @Test
    public void everyActivityOpens() throws Exception {
        loginAs("13800000001");
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        // The GET_ACTIVITIES flag is what makes the package manager fill the activities array.
        ActivityInfo[] activities = pm.getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_ACTIVITIES).activities;

        List<String> failed = new ArrayList<>();
        for (ActivityInfo info : activities) {
            try {
                // asSubclass throws ClassCastException for a declared name that is not an
                // Activity, and that is recorded like any other failure.
                Class<? extends Activity> cls = Class.forName(info.name).asSubclass(Activity.class);
                Robolectric.buildActivity(cls, intentFor(cls)).setup();
            } catch (Throwable e) {
                e.printStackTrace();
                failed.add(info.name + ": " + e);
            }
        }
        // Comparing whole lists makes a failing run print every failed name and its exception.
        assertEquals(new ArrayList<String>(), failed);
    }

    private static Intent intentFor(Class<? extends Activity> cls) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        // Only these four classes get an extra, each parsed by fastjson from a short JSON object.
        // Every other activity gets a bare intent for its class.
        if (cls == OrderMapWebActivity.class || cls == SearchDriverSendOfferActivity.class) {
            intent.putExtra("order", JSON.parseObject("{id:'1',price:300}", DeliveryOrderEntity.class));
        } else if (cls == BulletinQrcodeActivity.class) {
            intent.putExtra("bulletin", JSON.parseObject("{order:{id:'1',startArea:{},endArea:{},distance:{}}}", DemandDetailEntity.class));
        } else if (cls == ShopDetailActivity.class) {
            intent.putExtra("shop", JSON.parseObject("{id:'1',shopName:'Shop',distance:{distance:1000}}", ShopDetailEntity.class));
        }
        return intent;
    }
}
