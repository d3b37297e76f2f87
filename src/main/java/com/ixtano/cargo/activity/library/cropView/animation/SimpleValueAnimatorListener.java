/*
 * Receives start, per-update and finish events; each update carries a float scale.
 */
package com.ixtano.cargo.activity.library.cropView.animation;

public interface SimpleValueAnimatorListener {

    public void onAnimationStarted();

    public void onAnimationUpdated(float scale);

    public void onAnimationFinished();
}
