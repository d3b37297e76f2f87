/*
 * Binds ZoomImageActivity's image view to ivImage and makes that same view its click target, so a
 * tap on the picture calls click; unbind clears ivImage.
 */
package com.ixtano.cargo.activity.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixtano.cargo.activity.R;

public class ZoomImageActivity$$ViewBinder<T extends ZoomImageActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.zoom_image, "field 'ivImage' and method 'click'");
    target.ivImage = finder.castView(view, R.id.zoom_image, "field 'ivImage'");
    // The debouncing listener ignores clicks that follow too quickly after one it has just
    // handled, so a double tap reaches click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.ivImage = null;
  }
}
