/*
 * Binds the password-change form of UserUpdatePwdActivity: five views go into fields (phone text,
 * verification code, send-code button, new and confirmation password), and the send-code, back and
 * commit buttons all send clicks to the single click method. unbind clears all five fields.
 */
package com.ixtano.cargo.activity.ui.activity.user;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixtano.cargo.activity.R;

public class UserUpdatePwdActivity$$ViewBinder<T extends UserUpdatePwdActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.user_update_pwd_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.user_update_pwd_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.user_update_pwd_vcode, "field 'etVCode'");
    target.etVCode = finder.castView(view, R.id.user_update_pwd_vcode, "field 'etVCode'");
    // The send-code button is both a field and a click source, so one lookup serves both: the view
    // is stored and then gets its listener.
    view = finder.findRequiredView(source, R.id.user_update_pwd_send_vcode_btn, "field 'btnSendVCode' and method 'click'");
    target.btnSendVCode = finder.castView(view, R.id.user_update_pwd_send_vcode_btn, "field 'btnSendVCode'");
    // Like the other listeners, this one ignores clicks that follow too quickly after one it has
    // just handled, so a fast double tap calls click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_update_pwd_new, "field 'etNewPwd'");
    target.etNewPwd = finder.castView(view, R.id.user_update_pwd_new, "field 'etNewPwd'");
    view = finder.findRequiredView(source, R.id.user_update_pwd_confirm, "field 'etConfirmPwd'");
    target.etConfirmPwd = finder.castView(view, R.id.user_update_pwd_confirm, "field 'etConfirmPwd'");
    view = finder.findRequiredView(source, R.id.back_btn, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.commit_btn, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  /**
   * The listeners stay attached to the views; only the field references are dropped.
   */
  @Override public void unbind(T target) {
    target.tvPhone = null;
    target.etVCode = null;
    target.btnSendVCode = null;
    target.etNewPwd = null;
    target.etConfirmPwd = null;
  }
}
