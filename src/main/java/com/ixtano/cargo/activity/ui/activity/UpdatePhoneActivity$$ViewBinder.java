/*
 * Connects UpdatePhoneActivity's views to its fields and sends clicks on three buttons to its one
 * click method, looking each view up through the ButterKnife finder. bind must run before the
 * activity reads etUserName, etVCode or btnSendVCode. unbind later clears those three references.
 */
package com.ixtano.cargo.activity.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixtano.cargo.activity.R;

public class UpdatePhoneActivity$$ViewBinder<T extends UpdatePhoneActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the layout, and the quoted description
    // names the field in that error.
    view = finder.findRequiredView(source, R.id.login_user_phone, "field 'etUserName'");
    target.etUserName = finder.castView(view, R.id.login_user_phone, "field 'etUserName'");
    view = finder.findRequiredView(source, R.id.login_user_vcode, "field 'etVCode'");
    target.etVCode = finder.castView(view, R.id.login_user_vcode, "field 'etVCode'");
    // A single lookup serves the send-code button as both a stored field and a click source, so
    // its description names both.
    view = finder.findRequiredView(source, R.id.login_send_vcode_btn, "field 'btnSendVCode' and method 'click'");
    target.btnSendVCode = finder.castView(view, R.id.login_send_vcode_btn, "field 'btnSendVCode'");
    // DebouncingOnClickListener ignores clicks that come too soon after the previous one, which
    // guards against double sends.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The back and commit buttons have no field, so only a listener is attached.
    view = finder.findRequiredView(source, R.id.back_btn, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.commit_btn, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  /**
   * Only the field references are cleared, and the listeners stay on the views.
   */
  @Override
  public void unbind(T target) {
    target.etUserName = null;
    target.etVCode = null;
    target.btnSendVCode = null;
  }
}
