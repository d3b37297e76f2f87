/*
 * Connects an UpdateVersionDialog to its layout. bind stores the commit button and the
 * force_rellay group in the dialog's fields. It routes clicks on commit, force_commit and cancel
 * to the dialog's single click method through debouncing listeners. unbind clears the two fields
 * only.
 */
package com.ixtano.cargo.activity.ui.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixtano.cargo.activity.R;

public class UpdateVersionDialog$$ViewBinder<T extends UpdateVersionDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // commit_btn is both a field and a click target, so one lookup serves both the cast and the
    // listener.
    view = finder.findRequiredView(source, R.id.commit_btn, "field 'btnCommit' and method 'click'");
    target.btnCommit = finder.castView(view, R.id.commit_btn, "field 'btnCommit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.click(view);
      }
    });
    // force_rellay is only stored as a field, for init to show or hide, and gets no click
    // listener.
    view = finder.findRequiredView(source, R.id.force_rellay, "field 'rellayForce'");
    target.rellayForce = finder.castView(view, R.id.force_rellay, "field 'rellayForce'");
    // force_commit_btn and cancel_btn get listeners only, because the dialog never keeps
    // references to them.
    view = finder.findRequiredView(source, R.id.force_commit_btn, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.click(view);
      }
    });
    view = finder.findRequiredView(source, R.id.cancel_btn, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.click(view);
      }
    });
  }

  @Override public void unbind(T target) {
    target.btnCommit = null;
    target.rellayForce = null;
  }
}
