package com.ixtano.cargo.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.TextView;

import com.ixtano.cargo.activity.db.entity.LoginEntity;
import com.ixtano.cargo.activity.db.sp.SystemSp;
import com.ixtano.cargo.activity.db.sp.UserSp;
import com.ixtano.cargo.activity.util.CommonUtil;
import com.ixtano.cargo.backend.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.Callable;

import butterknife.internal.DebouncingOnClickListener;
import de.greenrobot.event.EventBus;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Screens against the backend replacement: each test gets a fresh server, the app pointed at it,
 * and the app's singletons as a new process would have them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTestBase {

    protected Backend backend;

    @Before
    public void startBackend() throws Exception {
        reset(UserSp.class, "userSp", null);
        reset(SystemSp.class, "systemSp", null);
        reset(EventBus.class, "defaultInstance", null);
        // a click that a previous test left unidled would swallow this test's first click
        reset(DebouncingOnClickListener.class, "enabled", true);
        forgetFileProviderRoots();
        backend = Backend.start();
        CommonUtil.serverUrl = backend.url();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    private static void reset(Class<?> cls, String field, Object value) throws Exception {
        Field f = cls.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, value);
    }

    /** FileProvider keeps the folders of its first use, and each test has new ones. */
    private static void forgetFileProviderRoots() throws Exception {
        Field f = FileProvider.class.getDeclaredField("sCache");
        f.setAccessible(true);
        ((Map<?, ?>) f.get(null)).clear();
    }

    /** Saves a session as the login screen does, with the guide already seen. */
    protected LoginEntity loginAs(String phone) {
        LoginEntity login = backend.login(phone);
        UserSp sp = UserSp.sharedInstance();
        sp.apiKey = login.apiKey;
        sp.apiSecurity = login.apiSecurity;
        sp.uid = login.uid;
        sp.Token = login.refreshToken;
        sp.UserPhone = phone;
        sp.saveToPreference();
        SystemSp.sharedInstance().isFirstLoad = false;
        SystemSp.sharedInstance().saveToPreference();
        return login;
    }

    protected <T extends Activity> T open(Class<T> cls) {
        return Robolectric.buildActivity(cls).setup().get();
    }

    protected <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Runs the main looper until the condition holds, as answers from the server arrive there. */
    protected void waitFor(Callable<Boolean> condition) {
        long deadline = System.currentTimeMillis() + 10000;
        try {
            while (!condition.call()) {
                if (System.currentTimeMillis() > deadline) {
                    fail("condition not met in time");
                }
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Waits for a toast with exactly this text. */
    protected void waitForToast(final String text) {
        waitFor(() -> ShadowToast.showedToast(text));
    }

    /** Waits until the screen's loading dialog (a plain Dialog) has gone: its answers have all arrived. */
    protected void waitForLoaded(final Activity activity) {
        waitFor(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                Context context = dialog.getContext();
                while (context != activity && context instanceof ContextWrapper) {
                    context = ((ContextWrapper) context).getBaseContext();
                }
                if (context == activity && dialog.getClass() == Dialog.class && dialog.isShowing()) {
                    return false;
                }
            }
            return true;
        });
    }

    /** Clicks the view and lets the click's debounce pass, so that the next click counts too. */
    protected static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the screen's TextView with this id. */
    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Waits for the next activity that this one starts. */
    protected Intent waitForStarted(final Activity activity) {
        final Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }
}
