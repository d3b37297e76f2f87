/*
 * Connects the six view fields of a CommenlyOrderListHolder to views in an order row and later
 * releases them. bind finds each view in source by id, casts it to the type of the field it fills
 * and stores it. unbind sets all six fields back to null. setData needs every field set, so it
 * works only after bind.
 */
package com.ixtano.cargo.activity.ui.holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixtano.cargo.activity.R;

// Generated code from Butter Knife. Do not modify!
public class CommenlyOrderListHolder$$ViewBinder<T extends CommenlyOrderListHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup throws on a missing id or a wrong view type, so a layout without all six ids fails
   * here. rellayItem is cast to RelativeLayout because setData gives it
   * RelativeLayout.LayoutParams.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rellay_item, "field 'rellayItem'");
    target.rellayItem = finder.castView(view, R.id.rellay_item, "field 'rellayItem'");
    view = finder.findRequiredView(source, R.id.delivery_order_starting_point_area, "field 'tvStartingArea'");
    target.tvStartingArea = finder.castView(view, R.id.delivery_order_starting_point_area, "field 'tvStartingArea'");
    view = finder.findRequiredView(source, R.id.delivery_order_starting_point_city, "field 'tvStartingCity'");
    target.tvStartingCity = finder.castView(view, R.id.delivery_order_starting_point_city, "field 'tvStartingCity'");
    view = finder.findRequiredView(source, R.id.delivery_order_ending_point_area, "field 'tvEndingArea'");
    target.tvEndingArea = finder.castView(view, R.id.delivery_order_ending_point_area, "field 'tvEndingArea'");
    view = finder.findRequiredView(source, R.id.delivery_order_ending_point_city, "field 'tvEndingCity'");
    target.tvEndingCity = finder.castView(view, R.id.delivery_order_ending_point_city, "field 'tvEndingCity'");
    view = finder.findRequiredView(source, R.id.delivery_order_goodname, "field 'tvGoodName'");
    target.tvGoodName = finder.castView(view, R.id.delivery_order_goodname, "field 'tvGoodName'");
  }

  /**
   * Clears all six fields. After this, setData would hit null views.
   */
  @Override public void unbind(T target) {
    target.rellayItem = null;
    target.tvStartingArea = null;
    target.tvStartingCity = null;
    target.tvEndingArea = null;
    target.tvEndingCity = null;
    target.tvGoodName = null;
  }
}
