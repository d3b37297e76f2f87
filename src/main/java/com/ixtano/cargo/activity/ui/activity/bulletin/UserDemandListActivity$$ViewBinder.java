/*
 * Wires the demand list screen's views to the activity. bind looks up each required view by id in
 * source and stores the refresh layout, the list and four tab text views into the target's fields.
 * It also routes clicks on the four tabs and on the back button to the single target.click method.
 * unbind nulls those six fields again.
 */
package com.ixtano.cargo.activity.ui.activity.bulletin;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.ixtano.cargo.activity.R;

public class UserDemandListActivity$$ViewBinder<T extends UserDemandListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the layout lacks the id,
    // so a layout change that drops any of these ids breaks binding when the screen starts.
    // castView converts the found view to the field's declared type.
    view = finder.findRequiredView(source, R.id.delivery_order_list_refreshlayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.delivery_order_list_refreshlayout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.delivery_order_list_listview, "field 'lvOrderList'");
    target.lvOrderList = finder.castView(view, R.id.delivery_order_list_listview, "field 'lvOrderList'");
    view = finder.findRequiredView(source, R.id.user_delivery_order_tab1, "field 'btnTab1' and method 'click'");
    target.btnTab1 = finder.castView(view, R.id.user_delivery_order_tab1, "field 'btnTab1'");
    // Each listener debounces repeated clicks and hands the clicked view to click, which tells the
    // tabs apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_delivery_order_tab4, "field 'btnTab4' and method 'click'");
    target.btnTab4 = finder.castView(view, R.id.user_delivery_order_tab4, "field 'btnTab4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_delivery_order_tab2, "field 'btnTab2' and method 'click'");
    target.btnTab2 = finder.castView(view, R.id.user_delivery_order_tab2, "field 'btnTab2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_delivery_order_tab3, "field 'btnTab3' and method 'click'");
    target.btnTab3 = finder.castView(view, R.id.user_delivery_order_tab3, "field 'btnTab3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The back button is bound only for clicks, so it gets no field and unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.back_btn, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  /**
   * Only the fields assigned in bind are cleared; the click listeners set on the views are left in
   * place.
   */
  @Override public void unbind(T target) {
    target.refreshLayout = null;
    target.lvOrderList = null;
    target.btnTab1 = null;
    target.btnTab4 = null;
    target.btnTab2 = null;
    target.btnTab3 = null;
  }
}
