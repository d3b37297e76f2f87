/*
 * Connects the order-picking screen's views to its fields and click handler through ButterKnife.
 * bind looks up each view by id, stores four of them in the target's fields, and sends four
 * buttons' clicks to the target's single click method. unbind clears those fields again.
 */
package com.ixtano.cargo.activity.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.ixtano.cargo.activity.R;

public class SelectCommenlyOrderActivity$$ViewBinder<T extends com.ixtano.cargo.activity.ui.activity.SelectCommenlyOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails during bind if the layout has no view with this id, so the layout and
    // these ids must stay in step.
    view = finder.findRequiredView(source, R.id.commenly_order_list_listview, "field 'lvOrderList'");
    target.lvOrderList = finder.castView(view, R.id.commenly_order_list_listview, "field 'lvOrderList'");
    view = finder.findRequiredView(source, R.id.find_delivery_order_filter_type_btn1, "field 'btnFilterType1' and method 'click'");
    target.btnFilterType1 = finder.castView(view, R.id.find_delivery_order_filter_type_btn1, "field 'btnFilterType1'");
    // The debouncing listener drops clicks that come too soon after an earlier one. It passes the
    // clicked view on so that click can switch on its id.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.find_delivery_order_filter_type_btn2, "field 'btnFilterType2' and method 'click'");
    target.btnFilterType2 = finder.castView(view, R.id.find_delivery_order_filter_type_btn2, "field 'btnFilterType2'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.order_search_edittext, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.order_search_edittext, "field 'etSearch'");
    // The back and search buttons only need a listener, so no field keeps them.
    view = finder.findRequiredView(source, R.id.back_btn, "method 'click'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.search_driver_btn, "method 'click'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.click(p0);
        }
      });
  }

  /**
   * Only the four stored view fields are set to null, and the click listeners stay on their views.
   */
  @Override public void unbind(T target) {
    target.lvOrderList = null;
    target.btnFilterType1 = null;
    target.btnFilterType2 = null;
    target.etSearch = null;
  }
}
