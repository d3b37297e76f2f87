/*
 * Builds a wheel of five items that shows three rows, then checks what its selection listener
 * hears after setSelection and after a slow drag. The looper is idled after each step, because the
 * listener's reports and the wheel's settling happen on the main thread. The list of reports is
 * kept whole, so the test can see how many arrived.
 */
package com.ixtano.cargo.activity.library.wheelview.widget;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.ixtano.cargo.activity.library.wheelview.adapter.ArrayWheelAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WheelViewTest {

    @Test
    public void reportsTheItemSelectedAndTheItemScrolledTo() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        WheelView wheel = new WheelView(activity);
        activity.setContentView(wheel);
        wheel.setWheelAdapter(new ArrayWheelAdapter(activity));
        wheel.setWheelSize(3);
        wheel.setWheelData(Arrays.asList("a", "b", "c", "d", "e"));
        final List<String> heard = new ArrayList<>();
        wheel.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object o) {
                heard.add(position + " " + o);
            }
        });

        wheel.setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        // Position 0 is reported before 2 even though the listener was set after the data, so the
        // expected list holds two entries.
        assertEquals(Arrays.asList("0 a", "2 c"), heard);
        assertEquals(2, wheel.getCurrentPosition());
        assertEquals("c", wheel.getSelectionItem());

        // a slow drag upwards by a little more than one row
        long time = SystemClock.uptimeMillis();
        // The finger moves from y 100 to y 50 in steps of 10, each 500 ms after the last, so the
        // drag is slow enough to end without a fling.
        wheel.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 50, 100, 0));
        for (int y = 90; y >= 50; y -= 10) {
            time += 500;
            wheel.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, 50, y, 0));
        }
        // Lifting the finger 500 ms later at the same point gives no speed at release, so the
        // wheel only settles on the nearest row.
        wheel.dispatchTouchEvent(MotionEvent.obtain(time, time + 500, MotionEvent.ACTION_UP, 50, 50, 0));
        shadowOf(Looper.getMainLooper()).idle();

        // Only the last report is checked, because more reports may come in while the wheel moves.
        assertEquals("3 d", heard.get(heard.size() - 1));
        assertEquals(3, wheel.getCurrentPosition());
        assertEquals("d", wheel.getSelectionItem());
    }
}
