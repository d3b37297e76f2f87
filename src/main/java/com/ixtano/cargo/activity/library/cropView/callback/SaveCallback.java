/*
 * Reports a successful save with the output Uri, or an error.
 */
package com.ixtano.cargo.activity.library.cropView.callback;

import android.net.Uri;

public interface SaveCallback extends Callback {

    public void onSuccess(Uri outputUri);
}
