/*
 * Connects UserAcceptOrderActivity to its layout. bind looks up the refresh layout and the
 * RecyclerView by id and casts them into the activity's public fields. It routes back-button taps
 * to click through a debouncing listener, and unbind later clears the two fields.
 */
package com.ixtano.cargo.activity.ui.activity.user;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixtano.cargo.activity.R;

public class UserAcceptOrderActivity$$ViewBinder<T extends com.ixtano.cargo.activity.ui.activity.user.UserAcceptOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is absent, so a layout without
    // this view cannot be bound.
    view = finder.findRequiredView(source, R.id.delivery_order_list_refreshlayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.delivery_order_list_refreshlayout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.delivery_order_list_listview, "field 'lvOrderList'");
    target.lvOrderList = finder.castView(view, R.id.delivery_order_list_listview, "field 'lvOrderList'");
    view = finder.findRequiredView(source, R.id.back_btn, "method 'click'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.refreshLayout = null;
    target.lvOrderList = null;
  }
}
