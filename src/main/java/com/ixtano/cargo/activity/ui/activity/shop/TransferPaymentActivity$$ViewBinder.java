/*
 * Wires the transfer payment screen's views into TransferPaymentActivity. bind stores the shop
 * name, phone, amount input and two tab views in the activity's fields. It sends clicks on both
 * tabs, the back button and the commit button to the activity's single click method. unbind clears
 * the five stored fields.
 */
package com.ixtano.cargo.activity.ui.activity.shop;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixtano.cargo.activity.R;

public class TransferPaymentActivity$$ViewBinder<T extends TransferPaymentActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.transfer_payment_shop_name, "field 'tvShopName'");
    target.tvShopName = finder.castView(view, R.id.transfer_payment_shop_name, "field 'tvShopName'");
    view = finder.findRequiredView(source, R.id.transfer_payment_shop_phone, "field 'tvShopPhone'");
    target.tvShopPhone = finder.castView(view, R.id.transfer_payment_shop_phone, "field 'tvShopPhone'");
    view = finder.findRequiredView(source, R.id.transfer_payment_price, "field 'etPaymentPrice'");
    target.etPaymentPrice = finder.castView(view, R.id.transfer_payment_price, "field 'etPaymentPrice'");
    // Each tab view is stored in a field and also gets a click listener from the same lookup. The
    // activity then toggles the tabs' enabled state to mark the chosen transfer type.
    view = finder.findRequiredView(source, R.id.user_delivery_order_tab1, "field 'btnTab1' and method 'click'");
    target.btnTab1 = finder.castView(view, R.id.user_delivery_order_tab1, "field 'btnTab1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_delivery_order_tab2, "field 'btnTab2' and method 'click'");
    target.btnTab2 = finder.castView(view, R.id.user_delivery_order_tab2, "field 'btnTab2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The back and commit buttons only get a listener and are not kept in fields. A missing id
    // still makes findRequiredView throw.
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
   * Clears the five field references. The listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.tvShopName = null;
    target.tvShopPhone = null;
    target.etPaymentPrice = null;
    target.btnTab1 = null;
    target.btnTab2 = null;
  }
}
