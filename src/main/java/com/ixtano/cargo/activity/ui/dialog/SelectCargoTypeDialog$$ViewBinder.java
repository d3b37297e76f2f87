/*
 * Connects a SelectCargoTypeDialog to its layout. bind stores the child_wheelview wheel in
 * childWheelView and sends cancel and commit clicks to the dialog's click method through
 * debouncing listeners. unbind clears only that field.
 */
package com.ixtano.cargo.activity.ui.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixtano.cargo.activity.R;

public class SelectCargoTypeDialog$$ViewBinder<T extends SelectCargoTypeDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Fails with the quoted member name if the layout has no child_wheelview.
    view = finder.findRequiredView(source, R.id.child_wheelview, "field 'childWheelView'");
    target.childWheelView = finder.castView(view, R.id.child_wheelview, "field 'childWheelView'");
    view = finder.findRequiredView(source, R.id.cancel_btn, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.click(view);
      }
    });
    view = finder.findRequiredView(source, R.id.commit_btn, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.click(view);
      }
    });
  }

  @Override public void unbind(T target) {
    target.childWheelView = null;
  }
}
