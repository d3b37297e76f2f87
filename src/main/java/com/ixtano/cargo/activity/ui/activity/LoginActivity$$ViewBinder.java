/*
 * Binds LoginActivity's views for ButterKnife. bind finds each required view by id in the source,
 * casts it to the field's type, and stores it on the activity. Six views get a debouncing click
 * listener that forwards to the activity's single click method, and the activity tells them apart
 * by view id. The commit and protocol buttons are wired for clicks only and have no field. unbind
 * clears the twelve fields that bind assigned.
 */
package com.ixtano.cargo.activity.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixtano.cargo.activity.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is missing from the layout. The quoted description names
    // the field or method in that failure message.
    view = finder.findRequiredView(source, R.id.login_user_phone, "field 'etUserName'");
    target.etUserName = finder.castView(view, R.id.login_user_phone, "field 'etUserName'");
    view = finder.findRequiredView(source, R.id.login_user_phone_password, "field 'etUserName2'");
    target.etUserName2 = finder.castView(view, R.id.login_user_phone_password, "field 'etUserName2'");
    view = finder.findRequiredView(source, R.id.login_user_password, "field 'etUserPassword'");
    target.etUserPassword = finder.castView(view, R.id.login_user_password, "field 'etUserPassword'");
    view = finder.findRequiredView(source, R.id.login_user_vcode, "field 'etVCode'");
    target.etVCode = finder.castView(view, R.id.login_user_vcode, "field 'etVCode'");
    // The send-code view is both stored in a field and given a click listener, as the description
    // "field ... and method" says.
    view = finder.findRequiredView(source, R.id.login_send_vcode_btn, "field 'btnSendVCode' and method 'click'");
    target.btnSendVCode = finder.castView(view, R.id.login_send_vcode_btn, "field 'btnSendVCode'");
    // Each listener calls the same target.click, so adding a handled button means adding its id to
    // the activity's switch as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.login_user_icon, "field 'ivUserIcon'");
    target.ivUserIcon = finder.castView(view, R.id.login_user_icon, "field 'ivUserIcon'");
    view = finder.findRequiredView(source, R.id.login_user_vcode_linlay, "field 'linlayLoginVCode'");
    target.linlayLoginVCode = finder.castView(view, R.id.login_user_vcode_linlay, "field 'linlayLoginVCode'");
    view = finder.findRequiredView(source, R.id.login_user_password_linlay, "field 'linlayLoginPassword'");
    target.linlayLoginPassword = finder.castView(view, R.id.login_user_password_linlay, "field 'linlayLoginPassword'");
    view = finder.findRequiredView(source, R.id.login_type_btn_vcode, "field 'btnLoginVCode' and method 'click'");
    target.btnLoginVCode = finder.castView(view, R.id.login_type_btn_vcode, "field 'btnLoginVCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.login_type_btn_password, "field 'btnLoginPassword' and method 'click'");
    target.btnLoginPassword = finder.castView(view, R.id.login_type_btn_password, "field 'btnLoginPassword'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.reset_password_btn, "field 'btnResetPwd' and method 'click'");
    target.btnResetPwd = finder.castView(view, R.id.reset_password_btn, "field 'btnResetPwd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    // cbAgree gets no listener; the activity only reads its checked state when validating a login.
    view = finder.findRequiredView(source, R.id.cb_agree, "field 'cbAgree'");
    target.cbAgree = finder.castView(view, R.id.cb_agree, "field 'cbAgree'");
    // The commit button has a listener but no field. The reused local view is its only reference
    // here, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.commit_btn, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The protocol button is bound the same way as the commit button: a click listener and no
    // field.
    view = finder.findRequiredView(source, R.id.btn_protocol, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  /**
   * Only the twelve fields set in bind are nulled. The click listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.etUserName = null;
    target.etUserName2 = null;
    target.etUserPassword = null;
    target.etVCode = null;
    target.btnSendVCode = null;
    target.ivUserIcon = null;
    target.linlayLoginVCode = null;
    target.linlayLoginPassword = null;
    target.btnLoginVCode = null;
    target.btnLoginPassword = null;
    target.btnResetPwd = null;
    target.cbAgree = null;
  }
}
