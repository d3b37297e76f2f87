/*
 * Attaches the four route text views and the row container of a DriverDetailRouteListHolder by
 * resource id. unbind clears the same five fields to null.
 */
package com.ixtano.cargo.activity.ui.holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixtano.cargo.activity.R;

public class DriverDetailRouteListHolder$$ViewBinder<T extends DriverDetailRouteListHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with an error naming the quoted field if the id is missing, or if the view
    // is not the TextView or RelativeLayout the field needs.
    view = finder.findRequiredView(source, R.id.route_list_starting_point_area, "field 'tvStartingArea'");
    target.tvStartingArea = finder.castView(view, R.id.route_list_starting_point_area, "field 'tvStartingArea'");
    view = finder.findRequiredView(source, R.id.route_list_starting_point_city, "field 'tvStartingCity'");
    target.tvStartingCity = finder.castView(view, R.id.route_list_starting_point_city, "field 'tvStartingCity'");
    view = finder.findRequiredView(source, R.id.route_list_ending_point_area, "field 'tvEndingArea'");
    target.tvEndingArea = finder.castView(view, R.id.route_list_ending_point_area, "field 'tvEndingArea'");
    view = finder.findRequiredView(source, R.id.route_list_ending_point_city, "field 'tvEndingCity'");
    target.tvEndingCity = finder.castView(view, R.id.route_list_ending_point_city, "field 'tvEndingCity'");
    view = finder.findRequiredView(source, R.id.rellay_item, "field 'rellayItem'");
    target.rellayItem = finder.castView(view, R.id.rellay_item, "field 'rellayItem'");
  }

  /**
   * Nulling drops the holder's references to the row's views, and this field list must match the
   * list in bind.
   */
  @Override public void unbind(T target) {
    target.tvStartingArea = null;
    target.tvStartingCity = null;
    target.tvEndingArea = null;
    target.tvEndingCity = null;
    target.rellayItem = null;
  }
}
