package com.ixtano.cargo.activity.ui.activity.bulletin;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.ScreenTestBase;
import com.ixtano.cargo.activity.library.wheelview.widget.WheelView;
import com.ixtano.cargo.activity.ui.activity.selectType.SelectAreaActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Screens of demand bulletins and their waybills: following one screen into the next and
 * handing a finished screen's result back to the one that asked for it.
 */
public abstract class BulletinScreenTest extends ScreenTestBase {

    protected static final String OWNER = "13800000000";

    /** The intent of the next screen `from` starts, checked to open `cls`. */
    protected Intent started(Activity from, Class<? extends Activity> cls) {
        Intent intent = waitForStarted(from);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Opens the next screen `from` starts. */
    protected <T extends Activity> T next(Activity from, Class<T> cls) {
        return open(cls, started(from, cls));
    }

    /** The screen opened by `intent` has finished: its result goes back to `caller`. */
    protected void giveBack(Activity caller, Intent intent, Activity finished) {
        assertTrue(finished.isFinishing());
        shadowOf(caller).receiveResult(intent, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    /** Picks province, city and district by their places in the area wheels and commits. */
    protected void pickArea(Activity caller, int province, int city, int district) {
        Intent intent = started(caller, SelectAreaActivity.class);
        SelectAreaActivity picker = open(SelectAreaActivity.class, intent);
        spin(picker.findViewById(R.id.main_wheelview), province);
        spin(picker.findViewById(R.id.sub_wheelview), city);
        spin(picker.findViewById(R.id.child_wheelview), district);
        click(picker, R.id.commit_btn);
        giveBack(caller, intent, picker);
    }

    protected static void spin(View wheel, int position) {
        ((WheelView) wheel).setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    /** Taps the view showing exactly this text (a list row or a button). */
    protected static void tapText(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            fail("no view shows " + text);
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    /** Waits until the list shows this many rows, and lays them out. */
    protected RecyclerView waitForRows(final RecyclerView list, final int rows) {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        layOut(list);
        return list;
    }

    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
    }

    /** The view of the row at the position, once the list shows that many rows. */
    protected View row(RecyclerView list, int position, int rows) {
        waitForRows(list, rows);
        list.scrollToPosition(position);
        layOut(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
