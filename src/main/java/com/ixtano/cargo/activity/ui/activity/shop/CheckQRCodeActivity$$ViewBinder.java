/*
 * Attaches CheckQRCodeActivity's click handler to the back button and the camera button; no views
 * are kept in fields, so unbind has nothing to clear.
 */
package com.ixtano.cargo.activity.ui.activity.shop;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixtano.cargo.activity.R;

public class CheckQRCodeActivity$$ViewBinder<T extends CheckQRCodeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back_btn, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The camera button lets the user retry after a failed read or a cancelled capture, since both
    // leave the screen open.
    view = finder.findRequiredView(source, R.id.check_qrcode_camera_btn, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override public void unbind(T target) {
  }
}
