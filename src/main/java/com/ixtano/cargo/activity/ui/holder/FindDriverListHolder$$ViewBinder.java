/*
 * Assigns the seven view fields of a FindDriverListHolder from a row's view tree and nulls them in
 * unbind. The holder's setData relies on bind having run first.
 */
package com.ixtano.cargo.activity.ui.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.ixtano.cargo.activity.R;

public class FindDriverListHolder$$ViewBinder<T extends FindDriverListHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * For each id, findRequiredView fails with the quoted field description when the view is absent.
   * castView then casts to the field's type; rellayItem becomes a RelativeLayout here, because the
   * holder's setData builds RelativeLayout.LayoutParams for it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view = finder.findRequiredView(source, R.id.find_driver_list_icon, "field 'ivDriverIcon'");
    target.ivDriverIcon = finder.castView(view, R.id.find_driver_list_icon, "field 'ivDriverIcon'");
    view = finder.findRequiredView(source, R.id.find_driver_list_name, "field 'tvDriverName'");
    target.tvDriverName = finder.castView(view, R.id.find_driver_list_name, "field 'tvDriverName'");
    view = finder.findRequiredView(source, R.id.find_driver_list_car_info, "field 'tvCarInfo'");
    target.tvCarInfo = finder.castView(view, R.id.find_driver_list_car_info, "field 'tvCarInfo'");
    view = finder.findRequiredView(source, R.id.find_driver_list_order_count, "field 'tvOrderCount'");
    target.tvOrderCount = finder.castView(view, R.id.find_driver_list_order_count, "field 'tvOrderCount'");
    view = finder.findRequiredView(source, R.id.find_driver_list_ratingbar, "field 'ratingBar'");
    target.ratingBar = finder.castView(view, R.id.find_driver_list_ratingbar, "field 'ratingBar'");
    view = finder.findRequiredView(source, R.id.find_driver_list_call_btn, "field 'btnCall'");
    target.btnCall = finder.castView(view, R.id.find_driver_list_call_btn, "field 'btnCall'");
    view = finder.findRequiredView(source, R.id.rellay_item, "field 'rellayItem'");
    target.rellayItem = finder.castView(view, R.id.rellay_item, "field 'rellayItem'");
  }

  /**
   * Clears the same seven fields that bind set, so the holder drops its references to the row's
   * views.
   */
  @Override public void unbind(T target) {
    target.ivDriverIcon = null;
    target.tvDriverName = null;
    target.tvCarInfo = null;
    target.tvOrderCount = null;
    target.ratingBar = null;
    target.btnCall = null;
    target.rellayItem = null;
  }
}
