/*
 * Shared error hook that the load, crop and save callbacks extend.
 */
package com.ixtano.cargo.activity.library.cropView.callback;

public interface Callback {

    public void onError();
}
