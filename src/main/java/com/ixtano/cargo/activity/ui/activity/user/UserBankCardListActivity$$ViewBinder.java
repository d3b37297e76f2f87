/*
 * Hooks UserBankCardListActivity to its layout. bind looks up the bank card RecyclerView into
 * lvUserBank and attaches debouncing listeners on the back and add buttons, both forwarding to
 * click. unbind nulls lvUserBank.
 */
package com.ixtano.cargo.activity.ui.activity.user;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixtano.cargo.activity.R;

public class UserBankCardListActivity$$ViewBinder<T extends com.ixtano.cargo.activity.ui.activity.user.UserBankCardListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text only labels the target in the error raised when the id is not found in the
    // layout.
    view = finder.findRequiredView(source, R.id.user_bank_card_listview, "field 'lvUserBank'");
    target.lvUserBank = finder.castView(view, R.id.user_bank_card_listview, "field 'lvUserBank'");
    view = finder.findRequiredView(source, R.id.back_btn, "method 'click'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.add_btn, "method 'click'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.lvUserBank = null;
  }
}
