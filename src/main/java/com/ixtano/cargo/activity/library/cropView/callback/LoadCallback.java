/*
 * Signals that a load finished successfully, with no payload, or failed.
 */
package com.ixtano.cargo.activity.library.cropView.callback;

public interface LoadCallback extends Callback {

    public void onSuccess();
}
