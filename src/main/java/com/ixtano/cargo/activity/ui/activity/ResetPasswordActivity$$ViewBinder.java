/*
 * Binds the reset-password screen's views to the activity and routes its button clicks to it. bind
 * looks up each required view in source, casts it to the field's type and stores it on target. The
 * back, commit and send-code buttons each get a debouncing listener that calls target.click.
 * unbind clears only the stored fields.
 */
package com.ixtano.cargo.activity.ui.activity;

import android.view.View;

import com.ixtano.cargo.activity.R;

public class ResetPasswordActivity$$ViewBinder<T extends com.ixtano.cargo.activity.ui.activity.ResetPasswordActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.login_user_phone, "field 'etUserName'");
    target.etUserName = finder.castView(view, R.id.login_user_phone, "field 'etUserName'");
    view = finder.findRequiredView(source, R.id.login_user_vcode, "field 'etVCode'");
    target.etVCode = finder.castView(view, R.id.login_user_vcode, "field 'etVCode'");
    // The send-code button is both a stored field and a click source, so one lookup serves the
    // cast and the listener.
    view = finder.findRequiredView(source, R.id.login_send_vcode_btn, "field 'btnSendVCode' and method 'click'");
    target.btnSendVCode = finder.castView(view, R.id.login_send_vcode_btn, "field 'btnSendVCode'");
    ((View) view).setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(android.view.View view) {
          target.click(view);
        }
      });
    // Back and commit are looked up only to attach listeners; no field holds them, so unbind
    // leaves them alone.
    view = finder.findRequiredView(source, R.id.back_btn, "method 'click'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(android.view.View view) {
          target.click(view);
        }
      });
    view = finder.findRequiredView(source, R.id.commit_btn, "method 'click'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(android.view.View view) {
          target.click(view);
        }
      });
  }

  /**
   * Listeners stay attached to the views; only the activity's references are dropped.
   */
  @Override public void unbind(T target) {
    target.etUserName = null;
    target.etVCode = null;
    target.btnSendVCode = null;
  }
}
