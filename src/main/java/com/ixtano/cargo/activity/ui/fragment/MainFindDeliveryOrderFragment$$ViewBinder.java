/*
 * Looks up every view that MainFindDeliveryOrderFragment needs by resource id and casts each into
 * the matching public field. It also wires the six filter and title buttons so that a tap calls
 * the fragment's click method, and unbind clears the ten fields again.
 */
package com.ixtano.cargo.activity.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.ixtano.cargo.activity.R;

/**
 * Typed on T so the same binder serves MainFindDeliveryOrderFragment or any subclass of it. The
 * target fields must not be private, because the lines below assign them directly.
 */
public class MainFindDeliveryOrderFragment$$ViewBinder<T extends MainFindDeliveryOrderFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is not found in source, so a
    // layout lacking any of these ten ids breaks binding. castView then turns the found view into
    // the field's declared type, here BGARefreshLayout.
    view = finder.findRequiredView(source, R.id.find_delivery_order_list_refreshlayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.find_delivery_order_list_refreshlayout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.find_delivery_order_list_listview, "field 'lvOrderList'");
    target.lvOrderList = finder.castView(view, R.id.find_delivery_order_list_listview, "field 'lvOrderList'");
    view = finder.findRequiredView(source, R.id.find_delivery_order_list_refreshlayout2, "field 'refreshLayout2'");
    target.refreshLayout2 = finder.castView(view, R.id.find_delivery_order_list_refreshlayout2, "field 'refreshLayout2'");
    view = finder.findRequiredView(source, R.id.find_delivery_order_list_listview2, "field 'lvOrderList2'");
    target.lvOrderList2 = finder.castView(view, R.id.find_delivery_order_list_listview2, "field 'lvOrderList2'");
    // Each filter and title button is used twice: the view is stored in a TextView field and also
    // gets a click listener. That is why the description names both the field and method 'click'.
    view = finder.findRequiredView(source, R.id.find_delivery_order_filter_type_btn1, "field 'btnFilterType1' and method 'click'");
    target.btnFilterType1 = finder.castView(view, R.id.find_delivery_order_filter_type_btn1, "field 'btnFilterType1'");
    // DebouncingOnClickListener lets only the first of rapid repeat taps reach doClick. All six
    // buttons forward to the same target.click, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.find_delivery_order_filter_type_btn2, "field 'btnFilterType2' and method 'click'");
    target.btnFilterType2 = finder.castView(view, R.id.find_delivery_order_filter_type_btn2, "field 'btnFilterType2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.find_delivery_order_filter_type_btn3, "field 'btnFilterType3' and method 'click'");
    target.btnFilterType3 = finder.castView(view, R.id.find_delivery_order_filter_type_btn3, "field 'btnFilterType3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.find_delivery_order_filter_type_btn4, "field 'btnFilterType4' and method 'click'");
    target.btnFilterType4 = finder.castView(view, R.id.find_delivery_order_filter_type_btn4, "field 'btnFilterType4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.find_order_title_btn1, "field 'btnTitle1' and method 'click'");
    target.btnTitle1 = finder.castView(view, R.id.find_order_title_btn1, "field 'btnTitle1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.find_order_title_btn2, "field 'btnTitle2' and method 'click'");
    target.btnTitle2 = finder.castView(view, R.id.find_order_title_btn2, "field 'btnTitle2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.click(p0);
      }
    });
  }

  /**
   * Nulls the ten bound fields so the fragment no longer holds its views. The click listeners set
   * in bind stay attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.refreshLayout = null;
    target.lvOrderList = null;
    target.refreshLayout2 = null;
    target.lvOrderList2 = null;
    target.btnFilterType1 = null;
    target.btnFilterType2 = null;
    target.btnFilterType3 = null;
    target.btnFilterType4 = null;
    target.btnTitle1 = null;
    target.btnTitle2 = null;
  }
}
