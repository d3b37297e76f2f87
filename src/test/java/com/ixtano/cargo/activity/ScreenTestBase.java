package com.ixtano.cargo.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ixtano.cargo.activity.db.entity.DeliveryOrderEntity;
import com.ixtano.cargo.activity.db.entity.LoginEntity;
import com.ixtano.cargo.activity.db.sp.SystemSp;
import com.ixtano.cargo.activity.db.sp.UserSp;
import com.ixtano.cargo.activity.library.wheelview.widget.WheelView;
import com.ixtano.cargo.activity.ui.activity.shop.CheckQRCodeActivity;
import com.ixtano.cargo.activity.util.CommonUtil;
import com.ixtano.cargo.activity.util.FileUtil;
import com.ixtano.cargo.backend.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.Callable;

import butterknife.internal.DebouncingOnClickListener;
import de.greenrobot.event.EventBus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Screens against the backend replacement: each test gets a fresh server, the app pointed at it,
 * and the app's singletons as a new process would have them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTestBase {

    /**
     * A fresh server is started for each test and stopped after it.
     */
    protected Backend backend;

    @Before
    public void startBackend() throws Exception {
        // Dropping the static instances keeps the previous test's login and settings out of this
        // one.
        reset(UserSp.class, "userSp", null);
        reset(SystemSp.class, "systemSp", null);
        // The default EventBus would still hold subscribers registered by earlier tests'
        // activities.
        reset(EventBus.class, "defaultInstance", null);
        // a click that a previous test left unidled would swallow this test's first click
        reset(DebouncingOnClickListener.class, "enabled", true);
        forgetFileProviderRoots();
        backend = Backend.start();
        // This is set before any screen opens, because ShareDialog and the models read serverUrl
        // when they are created.
        CommonUtil.serverUrl = backend.url();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /**
     * Only static fields can be reset this way, since the target passed to set is null.
     */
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
        // The session is set in memory and also stored in preferences.
        sp.saveToPreference();
        // Marking the guide as seen means the splash does not route to it.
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

    /** Opens the screen and waits until its first answers have come. */
    protected <T extends Activity> T openLoaded(Class<T> cls) {
        T activity = open(cls);
        waitForLoaded(activity);
        return activity;
    }

    /** The fragment of this class that the activity holds. */
    protected static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> cls) {
        // This returns the first match in the fragment manager's order. Nested child fragments are
        // not searched.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** Puts an app on the device whose one activity answers the filter, in the default category. */
    protected static void installApp(String name, IntentFilter filter) {
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // The name doubles as the package. For example, "camera.app" gives the activity
        // "camera.app.Main".
        ComponentName app = new ComponentName(name, name + ".Main");
        // Implicit startActivity only resolves to filters with the default category.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        pm.addActivityIfNotPresent(app);
        pm.addIntentFilterForActivity(app, filter);
    }

    /** The driver who offered takes the order and the replacement moves it to the status. */
    protected void carriedTo(DeliveryOrderEntity order, int status) {
        // The offer must come before the status move.
        backend.offer(order.id, "3001", 3000);
        backend.moveOrder(order.id, status);
    }

    /** Opens the scan with a camera on the device, and the camera takes this picture. */
    protected CheckQRCodeActivity scan(Bitmap picture) throws IOException {
        installApp("camera.app", new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE));
        CheckQRCodeActivity scan = open(CheckQRCodeActivity.class);
        // This is null if opening the scan started nothing, and the next line would then throw.
        Intent capture = shadowOf(scan).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The picture is written where the scan screen reads the camera's output. FileOutputStream
        // needs the camera folder to exist already.
        try (FileOutputStream out = new FileOutputStream(FileUtil.getDataPath() + "camera/qrcode")) {
            // PNG is lossless, and its quality argument is ignored.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result carries no data intent, so the screen must read the file itself.
        shadowOf(scan).receiveResult(capture, Activity.RESULT_OK, null);
        return scan;
    }

    /** The HTTP status of the answer to a GET of the url. */
    protected static int status(String url) throws IOException {
        // Only the status is read. The body stays unread.
        return ((HttpURLConnection) new URL(url).openConnection()).getResponseCode();
    }

    /** Runs the main looper until the condition holds, as answers from the server arrive there. */
    protected void waitFor(Callable<Boolean> condition) {
        // The limit is 10 seconds, polled about every 10 ms.
        long deadline = System.currentTimeMillis() + 10000;
        try {
            while (!condition.call()) {
                if (System.currentTimeMillis() > deadline) {
                    fail("condition not met in time");
                }
                // Idling runs what was posted to the main looper. Without it, server answers
                // delivered there would never run.
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
        } catch (Exception e) {
            // fail throws AssertionError, an Error, so it escapes this catch unwrapped. Only
            // exceptions from the condition get wrapped.
            throw new AssertionError(e);
        }
    }

    /** Waits for a toast with exactly this text. */
    protected void waitForToast(final String text) {
        // This matches any toast shown so far in this test, not only the latest one.
        waitFor(() -> ShadowToast.showedToast(text));
    }

    /** Waits until the screen's loading dialog (a plain Dialog) has gone: its answers have all arrived. */
    protected void waitForLoaded(final Activity activity) {
        waitFor(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                Context context = dialog.getContext();
                // Theme and other context wrappers are unwrapped until the activity is reached or
                // the chain ends.
                while (context != activity && context instanceof ContextWrapper) {
                    context = ((ContextWrapper) context).getBaseContext();
                }
                // Only the exact Dialog class counts, so the app's own dialog subclasses are not
                // taken for loading.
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
        // Idling runs the debounce's posted re-enable. Without it, the next click would be
        // dropped.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    /** Taps the view showing exactly this text (a list row or a button). */
    protected static void tapText(View root, String text) {
        View view = withText(root, text);
        if (view == null) {
            fail("no view shows " + text);
        }
        // The tap goes to the nearest view with a click listener, since a row's text often has
        // none. If none is found, the root is tapped.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    /** The first TextView under the view that shows exactly this text, or null. */
    protected static View withText(View view, String text) {
        // The text must match in full. The search is depth-first, so the first view in layout
        // order wins.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Setting the text directly skips key events and focus. Text watchers still fire.
     */
    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Turns the WheelView to the position. */
    protected static void spin(View wheel, int position) {
        ((WheelView) wheel).setSelection(position);
        // This lets whatever the selection posted to the main looper run before the test reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the screen's TextView with this id. */
    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Waits until the list shows this many rows, and lays them out. */
    protected RecyclerView waitForRows(final RecyclerView list, final int rows) {
        // This counts adapter items, not laid-out rows. A list with no adapter keeps waiting until
        // the time limit.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        layOut(list);
        return list;
    }

    /** The view of the row at the position, once the list shows that many rows. */
    protected View row(RecyclerView list, int position, int rows) {
        waitForRows(list, rows);
        return row(list, position);
    }

    /** The view of the row at the position of the screen's list with this id. */
    protected static View row(Activity activity, int listId, int position) {
        // This overload does not wait, so the rows must already be in the adapter.
        return row((RecyclerView) activity.findViewById(listId), position);
    }

    /** The view of the row at the position, the list laid out in full. */
    protected static View row(RecyclerView list, int position) {
        layOut(list);
        // findViewHolderForAdapterPosition gives null for a position outside the adapter, and this
        // line then throws.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Lays the list out at its whole height, so that each of its rows has a view. */
    private static void layOut(RecyclerView list) {
        // The width is fixed at 1080 px and the height unbounded, so every row gets a view, not
        // just one screen's worth.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
    }

    /** The names that a list of drivers shows, separated by spaces. */
    protected static String names(RecyclerView list) {
        StringBuilder names = new StringBuilder();
        // A list with no adapter gives an empty string.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            names.append(i == 0 ? "" : " ").append(text(row(list, i), R.id.find_driver_list_name));
        }
        return names.toString();
    }

    /** Waits for the next activity that this one starts. */
    protected Intent waitForStarted(final Activity activity) {
        final Intent[] started = new Intent[1];
        // Each call consumes one started intent. null means nothing has started yet.
        waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    /** The intent of the next screen `from` starts, checked to open `cls`. */
    protected Intent started(Activity from, Class<? extends Activity> cls) {
        Intent intent = waitForStarted(from);
        // An implicit intent has no component, so this line throws for it.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Opens the next screen `from` starts. */
    protected <T extends Activity> T next(Activity from, Class<T> cls) {
        return open(cls, started(from, cls));
    }

    /** The screen opened by `intent` has finished: its result goes back to `caller`. */
    protected void giveBack(Activity caller, Intent intent, Activity finished) {
        // A result only counts once the screen has called finish.
        assertTrue(finished.isFinishing());
        // The finished screen's code and data are delivered as if the system returned them.
        shadowOf(caller).receiveResult(intent, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }
}
