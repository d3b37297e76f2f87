/*
 * Binds the order list activity's refresh layout, list and three tab views to its fields by view
 * id. It also sends clicks on the three tabs and the back button to the activity's one click
 * method. bind has to run after the activity's layout is set, because every lookup is required and
 * fails if the view is absent; the quoted text names the field in that error. unbind clears the
 * five stored fields but leaves the click listeners on the views.
 */
package com.ixtano.cargo.activity.ui.activity.user;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixtano.cargo.activity.R;

public class UserDeliveryOrderListActivity$$ViewBinder<T extends UserDeliveryOrderListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The cast uses the declared field type, so the layout view must match BGARefreshLayout,
    // RecyclerView or TextView respectively.
    view = finder.findRequiredView(source, R.id.delivery_order_list_refreshlayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.delivery_order_list_refreshlayout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.delivery_order_list_listview, "field 'lvOrderList'");
    target.lvOrderList = finder.castView(view, R.id.delivery_order_list_listview, "field 'lvOrderList'");
    view = finder.findRequiredView(source, R.id.user_delivery_order_tab1, "field 'btnTab1' and method 'click'");
    target.btnTab1 = finder.castView(view, R.id.user_delivery_order_tab1, "field 'btnTab1'");
    // A debouncing listener collapses rapid repeated taps into one call, so one tap cannot start
    // two list reloads.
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
    view = finder.findRequiredView(source, R.id.user_delivery_order_tab3, "field 'btnTab3' and method 'click'");
    target.btnTab3 = finder.castView(view, R.id.user_delivery_order_tab3, "field 'btnTab3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The back button gets only a listener and no field, because the activity never needs to touch
    // it again.
    view = finder.findRequiredView(source, R.id.back_btn, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  /**
   * The back button needs no clearing here since it was never stored on the target.
   */
  @Override public void unbind(T target) {
    target.refreshLayout = null;
    target.lvOrderList = null;
    target.btnTab1 = null;
    target.btnTab2 = null;
    target.btnTab3 = null;
  }
}
