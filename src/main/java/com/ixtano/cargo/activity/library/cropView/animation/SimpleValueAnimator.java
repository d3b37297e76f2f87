/*
 * Contract for an animator that can be started for a given time, cancelled, observed and queried.
 */
package com.ixtano.cargo.activity.library.cropView.animation;

public interface SimpleValueAnimator {

    public void startAnimation(long animationTime);

    public void cancelAnimation();

    public void addAnimatorListener(SimpleValueAnimatorListener animatorListener);

    public boolean isAnimationStarted();
}
