/*
 * Connects UserAddressActivity to its views. bind fills etAddress from the layout and sends taps
 * on both the commit and back buttons to the same click method, which tells them apart by view id.
 * unbind clears only etAddress and leaves the listeners on the views.
 */
package com.ixtano.cargo.activity.ui.activity.user;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixtano.cargo.activity.R;

public class UserAddressActivity$$ViewBinder<T extends com.ixtano.cargo.activity.ui.activity.user.UserAddressActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.user_address_edittext, "field 'etAddress'");
    target.etAddress = finder.castView(view, R.id.user_address_edittext, "field 'etAddress'");
    // Each listener is a debouncing one, so a rapid second tap is ignored instead of submitting
    // twice.
    view = finder.findRequiredView(source, R.id.commit_btn, "method 'click'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.back_btn, "method 'click'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.etAddress = null;
  }
}
