/*
 * Connects a PaymentPriceDialog to its inflated layout. bind looks up the driver and price text
 * views by id and stores them in the dialog's package-private fields. It also routes cancel and
 * commit clicks to the dialog's single click method through debouncing listeners. unbind clears
 * only the two fields and leaves the listeners attached.
 */
package com.ixtano.cargo.activity.ui.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixtano.cargo.activity.R;

public class PaymentPriceDialog$$ViewBinder<T extends PaymentPriceDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is absent, and the quoted string names the member in that
    // error; castView then casts to the field's declared type.
    view = finder.findRequiredView(source, R.id.dialog_payment_price_driver, "field 'tvPaymentDriver'");
    target.tvPaymentDriver = finder.castView(view, R.id.dialog_payment_price_driver, "field 'tvPaymentDriver'");
    view = finder.findRequiredView(source, R.id.dialog_payment_price_price, "field 'tvPaymentPrice'");
    target.tvPaymentPrice = finder.castView(view, R.id.dialog_payment_price_price, "field 'tvPaymentPrice'");
    view = finder.findRequiredView(source, R.id.cancel_btn, "method 'click'");
    // Both buttons share one handler, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.click(view);
      }
    });
    view = finder.findRequiredView(source, R.id.commit_btn, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.click(view);
      }
    });
  }

  @Override public void unbind(T target) {
    target.tvPaymentDriver = null;
    target.tvPaymentPrice = null;
  }
}
