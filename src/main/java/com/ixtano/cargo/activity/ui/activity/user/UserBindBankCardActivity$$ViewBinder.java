/*
 * Binds UserBindBankCardActivity to its layout. bind casts the card number and owner inputs and
 * the bank name text view into the activity's fields. It then gives the back and commit buttons
 * debouncing listeners that call click. unbind clears all three view fields but not the listeners,
 * so the activity must not touch those fields after unbinding.
 */
package com.ixtano.cargo.activity.ui.activity.user;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixtano.cargo.activity.R;

public class UserBindBankCardActivity$$ViewBinder<T extends com.ixtano.cargo.activity.ui.activity.user.UserBindBankCardActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.user_bind_bank_number, "field 'etCardNumber'");
    target.etCardNumber = finder.castView(view, R.id.user_bind_bank_number, "field 'etCardNumber'");
    view = finder.findRequiredView(source, R.id.user_bind_bank_owner, "field 'etCardOwner'");
    target.etCardOwner = finder.castView(view, R.id.user_bind_bank_owner, "field 'etCardOwner'");
    // castView casts to the field's declared type, TextView here, so the view at this id must be
    // compatible with it.
    view = finder.findRequiredView(source, R.id.user_bind_bank_name, "field 'tvBankName'");
    target.tvBankName = finder.castView(view, R.id.user_bind_bank_name, "field 'tvBankName'");
    view = finder.findRequiredView(source, R.id.back_btn, "method 'click'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.commit_btn, "method 'click'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.etCardNumber = null;
    target.etCardOwner = null;
    target.tvBankName = null;
  }
}
