/*
 * Drives CropImageView through loading a picture, turning it, dragging its crop frame by touch and
 * saving the crop. Each step that answers through a callback is awaited by waitFor, which runs the
 * main looper until the shared AtomicReference is filled. The expected output of 800 by about 250
 * is a 500 by 1600 crop halved, so that its longer side meets the 800 limit; 1600 * 0.5 = 800 and
 * 500 * 0.5 = 250. The compress format and the output size must be set before startCrop, because
 * the saved file is checked against both.
 */
package com.ixtano.cargo.activity.library.cropView;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.ixtano.cargo.activity.library.cropView.callback.CropCallback;
import com.ixtano.cargo.activity.library.cropView.callback.LoadCallback;
import com.ixtano.cargo.activity.library.cropView.callback.SaveCallback;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropImageViewTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void savesACroppedRotatedPictureNoLargerThanTheOutputSize() throws Exception {
        File source = folder.newFile("source.png");
        FileOutputStream out = new FileOutputStream(source);
        // The source is 2000 wide and 1000 high, so the quarter turn swaps its sides and the
        // crop's proportions show whether the rotation was applied.
        Bitmap.createBitmap(2000, 1000, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();

        Activity activity = Robolectric.setupActivity(Activity.class);
        CropImageView view = new CropImageView(activity);
        activity.setContentView(view);
        view.setCompressFormat(Bitmap.CompressFormat.JPEG);
        view.setOutputMaxSize(800, 800);
        // Both callbacks write into this one holder: first "loaded" or "error" for the load, then
        // the output Uri or "error" for the save.
        final AtomicReference<Object> answer = new AtomicReference<>();
        view.startLoad(Uri.fromFile(source), new LoadCallback() {
            @Override
            public void onSuccess() {
                answer.set("loaded");
            }

            @Override
            public void onError() {
                answer.set("error");
            }
        });
        waitFor(answer);
        // getAndSet(null) empties the holder, so the second waitFor waits for the save instead of
        // returning at once on the load's answer.
        assertEquals("loaded", answer.getAndSet(null));

        // 1000 x 2000 once turned; the frame's bottom right corner is dragged to (500, 1600)
        view.rotateImage(CropImageView.RotateDegrees.ROTATE_90D);
        // Pending main-thread work runs first, so the image matrix read next already includes the
        // turn.
        shadowOf(Looper.getMainLooper()).idle();
        float[] drag = {1000, 2000, 500, 1600};
        // mapPoints turns image coordinates into view pixels, which is what the touch events must
        // carry.
        view.getImageMatrix().mapPoints(drag);
        long time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, drag[0], drag[1], 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, drag[2], drag[3], 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, drag[2], drag[3], 0));

        File saved = new File(folder.getRoot(), "imageCrop");
        // The crop callback does nothing, because only the save callback fills the holder and ends
        // the wait.
        view.startCrop(Uri.fromFile(saved), new CropCallback() {
            @Override
            public void onSuccess(Bitmap cropped) {
            }

            @Override
            public void onError() {
            }
        }, new SaveCallback() {
            @Override
            public void onSuccess(Uri outputUri) {
                answer.set(outputUri);
            }

            @Override
            public void onError() {
                answer.set("error");
            }
        });
        waitFor(answer);
        assertEquals(Uri.fromFile(saved), answer.get());

        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decoding only the bounds reads the file's size and type without loading its pixels.
        options.inJustDecodeBounds = true;
        FileInputStream in = new FileInputStream(saved);
        BitmapFactory.decodeStream(in, null, options);
        in.close();
        assertEquals("image/jpeg", options.outMimeType);
        assertEquals(800, options.outHeight);
        // A tolerance of one pixel allows the halved width of 250 to round either way.
        assertTrue(Math.abs(options.outWidth - 250) <= 1);
    }

    /**
     * Polls for at most 10 seconds, running the main looper every 10 ms so that callbacks posted
     * back to it get delivered; at the deadline it returns without an error, and the holder's null
     * value then fails the caller's assert.
     */
    private static void waitFor(AtomicReference<Object> answer) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (answer.get() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
