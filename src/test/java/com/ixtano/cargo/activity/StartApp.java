package com.ixtano.cargo.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.ixtano.cargo.activity.util.CommonUtil;
import com.ixtano.cargo.backend.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app from its launcher activity, as a device would start it, against the backend
 * replacement, and saves a picture of the screen the start reaches in target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The replacement backend has to be running and its URL set before launch, so that the
        // first requests the start makes go to it.
        Backend backend = Backend.start();
        CommonUtil.serverUrl = backend.url();

        Activity activity = launch();
        View decor = activity.getWindow().getDecorView();
        // Marks the window visible so that it lays out and gets a size; a second of main looper
        // time then lets work posted during the start run.
        decor.getViewRootImpl().dispatchAppVisibility(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // Needs a laid-out decor; createBitmap throws on a width or height of zero.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(activity.getClass().getSimpleName() + ": " + png.getAbsolutePath());
        backend.stop();
    }

    /**
     * Opens the manifest's launcher activity with every permission it asks for granted, and
     * follows the activities it starts.
     */
    static Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageManager pm = app.getPackageManager();
        // Every permission the manifest asks for is granted up front, so no permission request
        // stops the start.
        shadowOf(app).grantPermissions(pm.getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        return follow(open(pm.getLaunchIntentForPackage(app.getPackageName())));
    }

    /**
     * Opens each activity that the given one starts, in turn, until one starts nothing more.
     */
    static Activity follow(Activity activity) throws Exception {
        Intent next;
        // getNextStartedActivity takes each start off the queue, so every start is followed once,
        // and the last activity opened is returned.
        while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
            activity = open(next);
        }
        return activity;
    }

    private static Activity open(Intent intent) throws Exception {
        // Needs an intent with an explicit component.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start, resume and visible, as a device start
        // would.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }
}
