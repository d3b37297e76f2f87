/*
 * Keeps the crop frame in bitmap pixels and maps it to view pixels through the image matrix plus
 * padding, both for drawing and for reading touches. A touch near a corner drags that corner, and
 * a touch elsewhere inside the frame drags the whole frame; both are clamped to the bitmap.
 * Loading, rotating and each new bitmap reset the frame to the full picture. startCrop takes a
 * snapshot of the bitmap and the rounded frame on the calling thread, then crops, scales and
 * writes the file on a worker. The crop result is posted before the file is written.
 */
package com.ixtano.cargo.activity.library.cropView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.ixtano.cargo.activity.library.cropView.callback.CropCallback;
import com.ixtano.cargo.activity.library.cropView.callback.LoadCallback;
import com.ixtano.cargo.activity.library.cropView.callback.SaveCallback;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Shows a picture with a crop frame over it. Dragging a corner resizes the frame, dragging inside
 * it moves it. Loading and saving run on a worker thread; the callbacks answer on the main thread.
 */
public class CropImageView extends ImageView {

    public enum CropMode {
        FREE
    }

    public enum RotateDegrees {
        ROTATE_90D(90), ROTATE_M90D(-90);

        private final int value;

        RotateDegrees(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    private static final int MAX_LOAD_SIZE = 2048;
    /**
     * NONE and MOVE are the values of mTouched besides the corner indices 0 to 3 (left-top,
     * right-top, left-bottom, right-bottom), so MOVE must stay outside 0..3.
     */
    private static final int NONE = -1;
    private static final int MOVE = 4;

    /**
     * Worker threads post every callback through this handler, so callbacks run on the main
     * thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Grab distance for corners and also the smallest frame side, in view pixels; it is divided by
     * the view scale wherever it is used in bitmap pixels.
     */
    private final float mTouchSize;

    private Bitmap mBitmap;
    // The frame, in pixels of the bitmap.
    private final RectF mFrame = new RectF();
    /**
     * Defaults are PNG at quality 100. PNG is lossless and ignores the quality value.
     */
    private Bitmap.CompressFormat mCompressFormat = Bitmap.CompressFormat.PNG;
    private int mCompressQuality = 100;
    /**
     * A max width of zero or less makes scaleToOutput keep the crop at its own size.
     */
    private int mOutputMaxWidth;
    private int mOutputMaxHeight;

    /**
     * Holds what the current gesture drags: NONE, a corner index or MOVE.
     */
    private int mTouched = NONE;
    /**
     * Last touch point in bitmap pixels; a frame move uses the difference from this point.
     */
    private float mLastX;
    private float mLastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 24 dp converted to pixels, for example 48 px at density 2.
        mTouchSize = 24 * getResources().getDisplayMetrics().density;
        // FIT_CENTER scales uniformly, so mapRadius(1) in onTouchEvent gives the single scale
        // factor between bitmap and view pixels.
        setScaleType(ScaleType.FIT_CENTER);
    }

    /**
     * FREE is the only mode: the frame takes any shape.
     */
    public void setCropMode(CropMode mode) {
    }

    public void setCompressFormat(Bitmap.CompressFormat format) {
        mCompressFormat = format;
    }

    public void setCompressQuality(int quality) {
        mCompressQuality = quality;
    }

    public void setOutputMaxSize(int width, int height) {
        mOutputMaxWidth = width;
        mOutputMaxHeight = height;
    }

    public Bitmap getImageBitmap() {
        return mBitmap;
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
        // The bitmap must not be null. Any previous frame is dropped and the frame covers the
        // whole new picture.
        mFrame.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        super.setImageBitmap(bitmap);
    }

    public void startLoad(final Uri source, final LoadCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // decode throws IOException for data that is not a picture; that exception,
                    // like any other here, ends in onError.
                    final Bitmap bitmap = decode(source);
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // setImageBitmap changes the view, so it runs in the posted runnable
                            // on the main thread and not on the worker.
                            setImageBitmap(bitmap);
                            callback.onSuccess();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onError();
                        }
                    });
                }
            }
        }).start();
    }

    public void rotateImage(RotateDegrees degrees) {
        if (mBitmap == null) {
            return;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees.getValue());
        // Rotates the whole bitmap with filtering, so width and height swap. setImageBitmap then
        // resets the frame, and any frame the user drew is lost.
        setImageBitmap(Bitmap.createBitmap(mBitmap, 0, 0, mBitmap.getWidth(), mBitmap.getHeight(),
                matrix, true));
    }

    /**
     * Cuts the frame out of the picture, scales it down to fit the output size and saves it in the
     * compress format to the file that saveUri names.
     */
    public void startCrop(final Uri saveUri, final CropCallback cropCallback,
            final SaveCallback saveCallback) {
        // The bitmap and the frame are captured before the worker starts, so touches or a new
        // bitmap afterwards do not change this crop. round() moves each edge to the nearest whole
        // pixel.
        final Bitmap source = mBitmap;
        final Rect frame = new Rect();
        mFrame.round(frame);
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap cropped;
                try {
                    // createBitmap throws for a frame that is empty or reaches outside the bitmap.
                    // That failure reaches both callbacks, and no file is written.
                    cropped = scaleToOutput(Bitmap.createBitmap(source, frame.left, frame.top,
                            frame.width(), frame.height()));
                } catch (Exception e) {
                    e.printStackTrace();
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            cropCallback.onError();
                            saveCallback.onError();
                        }
                    });
                    return;
                }
                // The crop result is posted before the file is written, so cropCallback.onSuccess
                // arrives ahead of the save result.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        cropCallback.onSuccess(cropped);
                    }
                });
                try {
                    // The uri's path is used as a plain file path, so saveUri must name a writable
                    // file.
                    OutputStream out = new FileOutputStream(saveUri.getPath());
                    cropped.compress(mCompressFormat, mCompressQuality, out);
                    out.close();
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            saveCallback.onSuccess(saveUri);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            saveCallback.onError();
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * Decodes twice. The first pass reads only the size. inSampleSize then doubles until both
     * sides fit MAX_LOAD_SIZE, for example 5000x3000 goes to 2 and then 4, giving 1250x750. The
     * stream is opened again because the first decode consumes it. If the size read fails,
     * outWidth is -1, the loop stops at 1, the second decode returns null, and the IOException
     * follows.
     */
    private Bitmap decode(Uri source) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        InputStream in = getContext().getContentResolver().openInputStream(source);
        BitmapFactory.decodeStream(in, null, options);
        in.close();
        options.inSampleSize = 1;
        while (options.outWidth / options.inSampleSize > MAX_LOAD_SIZE
                || options.outHeight / options.inSampleSize > MAX_LOAD_SIZE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        in = getContext().getContentResolver().openInputStream(source);
        Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
        in.close();
        if (bitmap == null) {
            throw new IOException("not a picture: " + source);
        }
        return bitmap;
    }

    /**
     * Keeps the aspect ratio and takes the smaller of the two ratios. For example, a 3000x1000
     * crop with a 1000x1000 limit scales by 1/3 to 1000x333. No side drops below 1 px.
     */
    private Bitmap scaleToOutput(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (mOutputMaxWidth <= 0 || (width <= mOutputMaxWidth && height <= mOutputMaxHeight)) {
            return bitmap;
        }
        float scale = Math.min(mOutputMaxWidth / (float) width, mOutputMaxHeight / (float) height);
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(width * scale)),
                Math.max(1, Math.round(height * scale)), true);
    }

    /**
     * The image matrix maps bitmap pixels into the content area; the padding offset extends it to
     * view coordinates, the space used by the canvas and by touch events.
     */
    private Matrix getViewMatrix() {
        Matrix matrix = new Matrix(getImageMatrix());
        matrix.postTranslate(getPaddingLeft(), getPaddingTop());
        return matrix;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBitmap == null) {
            return;
        }
        RectF image = new RectF(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
        RectF frame = new RectF();
        Matrix matrix = getViewMatrix();
        matrix.mapRect(image);
        matrix.mapRect(frame, mFrame);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(0x99000000);
        // Dims the picture outside the frame. The top and bottom bands span the full width, and
        // the side bands fill only the frame's height, so no area is darkened twice.
        canvas.drawRect(image.left, image.top, image.right, frame.top, mPaint);
        canvas.drawRect(image.left, frame.bottom, image.right, image.bottom, mPaint);
        canvas.drawRect(image.left, frame.top, frame.left, frame.bottom, mPaint);
        canvas.drawRect(frame.right, frame.top, image.right, frame.bottom, mPaint);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        mPaint.setColor(0xFFFFFFFF);
        canvas.drawRect(frame, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mBitmap == null) {
            return false;
        }
        Matrix matrix = getViewMatrix();
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        float[] point = {event.getX(), event.getY()};
        // The inverse matrix turns the touch into bitmap pixels, the same units as mFrame.
        inverse.mapPoints(point);
        float x = point[0];
        float y = point[1];
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // mapRadius(1) is the number of view pixels per bitmap pixel. At 48 px touch size
                // with the picture shown at half size, the reach is 96 bitmap pixels.
                float reach = mTouchSize / matrix.mapRadius(1);
                mTouched = NONE;
                float[][] corners = {{mFrame.left, mFrame.top}, {mFrame.right, mFrame.top},
                        {mFrame.left, mFrame.bottom}, {mFrame.right, mFrame.bottom}};
                // There is no break, so when a small frame puts several corners in reach, the
                // highest index wins, and bottom-right wins over all the others.
                for (int i = 0; i < corners.length; i++) {
                    if (Math.abs(x - corners[i][0]) < reach && Math.abs(y - corners[i][1]) < reach) {
                        mTouched = i;
                    }
                }
                if (mTouched == NONE && mFrame.contains(x, y)) {
                    mTouched = MOVE;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mTouched == MOVE) {
                    // Clamps the step so the frame stays inside the bitmap. With left at 10 and a
                    // drag of -30, dx becomes -10.
                    float dx = Math.max(-mFrame.left, Math.min(x - mLastX, mBitmap.getWidth() - mFrame.right));
                    float dy = Math.max(-mFrame.top, Math.min(y - mLastY, mBitmap.getHeight() - mFrame.bottom));
                    mFrame.offset(dx, dy);
                } else if (mTouched != NONE) {
                    moveCorner(mTouched, x, y, mTouchSize / matrix.mapRadius(1));
                }
                invalidate();
                break;
            // Any other action, such as up or cancel, ends the gesture.
            default:
                mTouched = NONE;
                break;
        }
        // Updated after every event, including the down event, so the first move is measured from
        // the down point.
        mLastX = x;
        mLastY = y;
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }

    /**
     * An even index moves the left edge and an odd index the right; indices below 2 move the top
     * and the others the bottom. Each edge stays inside the bitmap and at least minSize from the
     * opposite edge. For example, with right at 300 and minSize 50, dragging left to 280 stops it
     * at 250.
     */
    private void moveCorner(int corner, float x, float y, float minSize) {
        if (corner % 2 == 0) {
            mFrame.left = Math.max(0, Math.min(x, mFrame.right - minSize));
        } else {
            mFrame.right = Math.min(mBitmap.getWidth(), Math.max(x, mFrame.left + minSize));
        }
        if (corner < 2) {
            mFrame.top = Math.max(0, Math.min(y, mFrame.bottom - minSize));
        } else {
            mFrame.bottom = Math.min(mBitmap.getHeight(), Math.max(y, mFrame.top + minSize));
        }
    }
}
