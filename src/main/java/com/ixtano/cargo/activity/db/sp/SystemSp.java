/*
 * Keeps three app-wide boolean flags both in memory and in the systemInfo SharedPreferences file.
 * sharedInstance creates the single instance on its first call and fills it from the file. Callers
 * then change the public fields directly. The file changes only when saveToPreference is called,
 * so edits made without that call are lost when the process ends.
 */
package com.ixtano.cargo.activity.db.sp;

import android.content.SharedPreferences;

import com.ixtano.cargo.activity.app.MyApplication;

public class SystemSp
{
    public boolean isFirstLoad;
    public boolean isSoundOpen;
    public boolean isCallRequest;

    private static SystemSp systemSp;

    private static final String fileName = "systemInfo";

    /**
     * On the first call isFirstLoad and isSoundOpen default to true and isCallRequest defaults to
     * false. Later calls return the same object.
     */
    public static SystemSp sharedInstance()
    {
        if (systemSp == null)
        {
            synchronized (SystemSp.class)
            {
                systemSp = new SystemSp();
                // Mode 0 is Context.MODE_PRIVATE.
                SharedPreferences preferences = MyApplication.getInstance().getSharedPreferences(fileName, 0);
                systemSp.isFirstLoad = preferences.getBoolean("isFirstLoad", true);
                systemSp.isSoundOpen = preferences.getBoolean("isSoundOpen", true);
                systemSp.isCallRequest = preferences.getBoolean("isCallRequest", false);
            }
        }
        return systemSp;
    }

    public void saveToPreference()
    {
        SharedPreferences preferences = MyApplication.getInstance().getSharedPreferences(fileName, 0);
        SharedPreferences.Editor editor = preferences.edit();

        editor.putBoolean("isFirstLoad", isFirstLoad);
        editor.putBoolean("isSoundOpen", isSoundOpen);
        editor.putBoolean("isCallRequest", isCallRequest);
        // commit writes synchronously on the calling thread, and its boolean result is ignored.
        editor.commit();
    }
}
