/*
 * Binds ConfirmPaymentActivity's three TextViews for price, shop name and shop address by view id
 * through ButterKnife. It attaches a separate debouncing listener to each of the back and commit
 * buttons, both forwarding to the activity's click method. unbind nulls the three fields.
 */
package com.ixtano.cargo.activity.ui.activity.shop;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixtano.cargo.activity.R;

public class ConfirmPaymentActivity$$ViewBinder<T extends ConfirmPaymentActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The cast target is the field's declared type, TextView, so the view at each id must be one.
    view = finder.findRequiredView(source, R.id.confirm_payment_price_text, "field 'tvPaymentPrice'");
    target.tvPaymentPrice = finder.castView(view, R.id.confirm_payment_price_text, "field 'tvPaymentPrice'");
    view = finder.findRequiredView(source, R.id.confirm_payment_shop_name, "field 'tvShopName'");
    target.tvShopName = finder.castView(view, R.id.confirm_payment_shop_name, "field 'tvShopName'");
    view = finder.findRequiredView(source, R.id.confirm_payment_shop_address, "field 'tvShopAddress'");
    target.tvShopAddress = finder.castView(view, R.id.confirm_payment_shop_address, "field 'tvShopAddress'");
    view = finder.findRequiredView(source, R.id.back_btn, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Commit is wired to the same handler; what a tap does is decided by the switch in click.
    view = finder.findRequiredView(source, R.id.commit_btn, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  /**
   * After unbind the fields are null, so code touching them must run only between bind and unbind.
   */
  @Override public void unbind(T target) {
    target.tvPaymentPrice = null;
    target.tvShopName = null;
    target.tvShopAddress = null;
  }
}
