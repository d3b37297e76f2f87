/*
 * Fills the thirteen view fields of a FindDeliveryOrderListHolder from a row's view tree, and
 * clears them again in unbind. bind must run before the holder's setData touches any field,
 * because setData uses the fields without null checks. unbind nulls the same fields, so the holder
 * no longer references the row's views.
 */
package com.ixtano.cargo.activity.ui.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.ixtano.cargo.activity.R;

public class FindDeliveryOrderListHolder$$ViewBinder<T extends FindDeliveryOrderListHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is filled by two calls. findRequiredView looks the id up in source and fails with
   * the quoted field description if the layout lacks it. castView then casts the found view to the
   * field's declared type, for example RelativeLayout for rellayNew. A layout missing any one of
   * these ids stops binding at that id.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view = finder.findRequiredView(source, R.id.find_delivery_order_new_rellay, "field 'rellayNew'");
    target.rellayNew = finder.castView(view, R.id.find_delivery_order_new_rellay, "field 'rellayNew'");
    // The local view variable is reused for each lookup; only the cast result stored on target is
    // kept.
    view = finder.findRequiredView(source, R.id.rellay_item, "field 'rellayItem'");
    target.rellayItem = finder.castView(view, R.id.rellay_item, "field 'rellayItem'");
    view = finder.findRequiredView(source, R.id.delivery_order_icon, "field 'ivOwnerIcon'");
    target.ivOwnerIcon = finder.castView(view, R.id.delivery_order_icon, "field 'ivOwnerIcon'");
    view = finder.findRequiredView(source, R.id.delivery_order_starting_point_area, "field 'tvStartingArea'");
    target.tvStartingArea = finder.castView(view, R.id.delivery_order_starting_point_area, "field 'tvStartingArea'");
    view = finder.findRequiredView(source, R.id.delivery_order_starting_point_city, "field 'tvStartingCity'");
    target.tvStartingCity = finder.castView(view, R.id.delivery_order_starting_point_city, "field 'tvStartingCity'");
    view = finder.findRequiredView(source, R.id.delivery_order_ending_point_area, "field 'tvEndingArea'");
    target.tvEndingArea = finder.castView(view, R.id.delivery_order_ending_point_area, "field 'tvEndingArea'");
    view = finder.findRequiredView(source, R.id.delivery_order_ending_point_city, "field 'tvEndingCity'");
    target.tvEndingCity = finder.castView(view, R.id.delivery_order_ending_point_city, "field 'tvEndingCity'");
    view = finder.findRequiredView(source, R.id.delivery_order_list_type, "field 'tvCargoType'");
    target.tvCargoType = finder.castView(view, R.id.delivery_order_list_type, "field 'tvCargoType'");
    view = finder.findRequiredView(source, R.id.delivery_order_list_weight, "field 'tvCargoWeight'");
    target.tvCargoWeight = finder.castView(view, R.id.delivery_order_list_weight, "field 'tvCargoWeight'");
    view = finder.findRequiredView(source, R.id.delivery_order_list_create_date, "field 'tvCreateDate'");
    target.tvCreateDate = finder.castView(view, R.id.delivery_order_list_create_date, "field 'tvCreateDate'");
    view = finder.findRequiredView(source, R.id.delivery_order_create_count, "field 'tvOrderCreateCount'");
    target.tvOrderCreateCount = finder.castView(view, R.id.delivery_order_create_count, "field 'tvOrderCreateCount'");
    view = finder.findRequiredView(source, R.id.delivery_order_successed_count, "field 'tvOrderSuccessedCount'");
    target.tvOrderSuccessedCount = finder.castView(view, R.id.delivery_order_successed_count, "field 'tvOrderSuccessedCount'");
    // btnCall is bound last. setData attaches a new call listener to it on every bind.
    view = finder.findRequiredView(source, R.id.delivery_order_call_btn, "field 'btnCall'");
    target.btnCall = finder.castView(view, R.id.delivery_order_call_btn, "field 'btnCall'");
  }

  /**
   * Nulls each of the thirteen fields that bind assigned, in the same order. After this, calling
   * setData on the holder would hit null views until bind runs again.
   */
  @Override public void unbind(T target) {
    target.rellayNew = null;
    target.rellayItem = null;
    target.ivOwnerIcon = null;
    target.tvStartingArea = null;
    target.tvStartingCity = null;
    target.tvEndingArea = null;
    target.tvEndingCity = null;
    target.tvCargoType = null;
    target.tvCargoWeight = null;
    target.tvCreateDate = null;
    target.tvOrderCreateCount = null;
    target.tvOrderSuccessedCount = null;
    target.btnCall = null;
  }
}
