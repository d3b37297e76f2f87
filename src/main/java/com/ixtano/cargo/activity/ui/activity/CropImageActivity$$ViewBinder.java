/*
 * Connects a CropImageActivity to its inflated views. The cropImageView is stored in mCropView,
 * and the rotate-left, rotate-right and done buttons each get a listener that forwards the clicked
 * view to target.click. findRequiredView fails with the quoted description when an id is missing
 * from the layout.
 */
package com.ixtano.cargo.activity.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.library.cropView.CropImageView;

public class CropImageActivity$$ViewBinder<T extends com.ixtano.cargo.activity.ui.activity.CropImageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cropImageView, "field 'mCropView'");
    target.mCropView = finder.castView(view, R.id.cropImageView, "field 'mCropView'");
    view = finder.findRequiredView(source, R.id.buttonRotateLeft, "method 'click'");
    // ButterKnife's debouncing ignores further clicks on any bound view until the main thread
    // re-enables them after this click is handled.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.buttonRotateRight, "method 'click'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.buttonDone, "method 'click'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.click(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Only the view field is cleared; the click listeners stay attached to the buttons.
    target.mCropView = null;
  }
}
