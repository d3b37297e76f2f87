/*
 * Connects UserWalletActivity to its layout. It finds the balance text for tvBalance and routes
 * the back, top-up, withdraw and points buttons to the activity's click method. findRequiredView
 * throws when an id is missing from the layout, with the quoted name in the message, so every id
 * here must exist there. DebouncingOnClickListener drops rapid repeat taps before they reach
 * click.
 */
package com.ixtano.cargo.activity.ui.activity.user;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixtano.cargo.activity.R;

public class UserWalletActivity$$ViewBinder<T extends UserWalletActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.user_wallet_balance_text, "field 'tvBalance'");
    target.tvBalance = finder.castView(view, R.id.user_wallet_balance_text, "field 'tvBalance'");
    view = finder.findRequiredView(source, R.id.back_btn, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_wallet_recharge_btn, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_wallet_withdraw_btn, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_wallet_transfer_point_btn, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    // Only the field is cleared; the click listeners stay on their views.
    target.tvBalance = null;
  }
}
