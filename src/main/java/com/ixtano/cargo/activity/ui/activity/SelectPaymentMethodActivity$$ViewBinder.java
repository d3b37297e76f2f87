/*
 * Connects SelectPaymentMethodActivity's annotated fields to views in its layout and sends clicks
 * from five views to its single click method. bind looks up each view by id, casts it into the
 * target field, and gives each clickable view a DebouncingOnClickListener that forwards to
 * target.click. unbind clears the eight view fields. bind must run after the layout has been set,
 * because findRequiredView fails when an id is absent.
 */
package com.ixtano.cargo.activity.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixtano.cargo.activity.R;

public class SelectPaymentMethodActivity$$ViewBinder<T extends SelectPaymentMethodActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description is used only in the error raised when the id is missing or the view
    // cannot be cast to the field's type.
    view = finder.findRequiredView(source, R.id.select_payment2_price, "field 'etPaymentPrice'");
    target.etPaymentPrice = finder.castView(view, R.id.select_payment2_price, "field 'etPaymentPrice'");
    view = finder.findRequiredView(source, R.id.select_payment1_bank_name, "field 'tvBankName'");
    target.tvBankName = finder.castView(view, R.id.select_payment1_bank_name, "field 'tvBankName'");
    view = finder.findRequiredView(source, R.id.select_payment1_bank_no, "field 'tvBankNo'");
    target.tvBankNo = finder.castView(view, R.id.select_payment1_bank_no, "field 'tvBankNo'");
    // btnTab1 is both a field and a click source, so the same view gets stored and also gets a
    // listener.
    view = finder.findRequiredView(source, R.id.select_payment1_tab1, "field 'btnTab1' and method 'click'");
    target.btnTab1 = finder.castView(view, R.id.select_payment1_tab1, "field 'btnTab1'");
    // The debouncing listener ignores repeat clicks that arrive before the main thread has handled
    // the first one. Quick double taps on a tab or payment row therefore reach click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.select_payment1_tab2, "field 'btnTab2' and method 'click'");
    target.btnTab2 = finder.castView(view, R.id.select_payment1_tab2, "field 'btnTab2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.select_payment_tab_linlay, "field 'linlayTab'");
    target.linlayTab = finder.castView(view, R.id.select_payment_tab_linlay, "field 'linlayTab'");
    view = finder.findRequiredView(source, R.id.select_payment1_linlay, "field 'linlayPayment1'");
    target.linlayPayment1 = finder.castView(view, R.id.select_payment1_linlay, "field 'linlayPayment1'");
    view = finder.findRequiredView(source, R.id.select_payment2_linlay, "field 'linlayPayment2'");
    target.linlayPayment2 = finder.castView(view, R.id.select_payment2_linlay, "field 'linlayPayment2'");
    // back_btn and the two payment rows have no field, so only a listener is attached and unbind
    // has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.back_btn, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.select_payment_method_weixin_rellay, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.select_payment_method_alipay_rellay, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  /**
   * Only the fields are nulled here; the listeners set in bind stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.etPaymentPrice = null;
    target.tvBankName = null;
    target.tvBankNo = null;
    target.btnTab1 = null;
    target.btnTab2 = null;
    target.linlayTab = null;
    target.linlayPayment1 = null;
    target.linlayPayment2 = null;
  }
}
