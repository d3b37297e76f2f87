package com.ixtano.cargo.activity.app;

import com.facebook.soloader.SoLoader;

/**
 * The Application that Robolectric runs in tests: SoLoader goes into its test mode, as no native
 * library can load on the host; the rest is the app's own start-up.
 */
public class TestMyApplication extends MyApplication {

    @Override
    public void onCreate() {
        // Has to come before super.onCreate(), whose start-up would otherwise try to load native
        // libraries.
        SoLoader.setInTestMode();
        super.onCreate();
    }
}
