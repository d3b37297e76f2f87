/*
 * Assigns the eleven view fields of a MainBulletinOrderHolder from a row's view tree and nulls
 * them in unbind. The holder's setData depends on all of them being set first.
 */
package com.ixtano.cargo.activity.ui.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.ixtano.cargo.activity.R;

public class MainBulletinOrderHolder$$ViewBinder<T extends MainBulletinOrderHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is looked up with findRequiredView, which fails with the quoted field description when
   * the view is missing. The view is then cast to the field's type with castView. Several ids are
   * shared with the delivery order row, but this layout also needs delivery_order_list_distance.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view = finder.findRequiredView(source, R.id.rellay_item, "field 'rellayItem'");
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
    // tvDistance is the one field this binder has that the delivery order row binder lacks;
    // setData writes the route length into it.
    view = finder.findRequiredView(source, R.id.delivery_order_list_distance, "field 'tvDistance'");
    target.tvDistance = finder.castView(view, R.id.delivery_order_list_distance, "field 'tvDistance'");
    view = finder.findRequiredView(source, R.id.delivery_order_call_btn, "field 'btnCall'");
    target.btnCall = finder.castView(view, R.id.delivery_order_call_btn, "field 'btnCall'");
  }

  /**
   * Nulls the same eleven fields that bind assigned. A later setData would need bind to run again
   * first.
   */
  @Override public void unbind(T target) {
    target.rellayItem = null;
    target.ivOwnerIcon = null;
    target.tvStartingArea = null;
    target.tvStartingCity = null;
    target.tvEndingArea = null;
    target.tvEndingCity = null;
    target.tvCargoType = null;
    target.tvCargoWeight = null;
    target.tvCreateDate = null;
    target.tvDistance = null;
    target.btnCall = null;
  }
}
