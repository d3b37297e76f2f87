/*
 * Routes the cancel and commit buttons of ConfirmCancelDialog's view to its click method through
 * debouncing listeners. Any layout passed to that dialog must contain both ids, since
 * findRequiredView throws when one is missing.
 */
package com.ixtano.cargo.activity.ui.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixtano.cargo.activity.R;

public class ConfirmCancelDialog$$ViewBinder<T extends ConfirmCancelDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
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

  /**
   * No fields are bound, so there is nothing to clear.
   */
  @Override public void unbind(T target) {
  }
}
