/*
 * Reports a successful crop with the resulting Bitmap, or an error.
 */
package com.ixtano.cargo.activity.library.cropView.callback;

import android.graphics.Bitmap;

public interface CropCallback extends Callback {

    public void onSuccess(Bitmap cropped);
}
