/*
 * Connects the seven view fields of a CommonlyBulletinListHolder to views in a bulletin row and
 * releases them again. bind finds each view in source by id, casts it to its field's type and
 * stores it on the target. unbind sets all of them to null. setData and its delete listener rely
 * on every field being set, so they work only between bind and unbind.
 */
package com.ixtano.cargo.activity.ui.holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixtano.cargo.activity.R;

// Generated code from Butter Knife. Do not modify!
public class CommonlyBulletinListHolder$$ViewBinder<T extends CommonlyBulletinListHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required: a missing id or a wrong view type throws here, and the quoted field
   * name appears in that error.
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
    // The delete control is cast to TextView because the holder declares btnDelete as a TextView.
    view = finder.findRequiredView(source, R.id.delete_btn, "field 'btnDelete'");
    target.btnDelete = finder.castView(view, R.id.delete_btn, "field 'btnDelete'");
  }

  /**
   * Clears all seven fields, including btnDelete. Any later setData would fail on null views.
   */
  @Override public void unbind(T target) {
    target.rellayItem = null;
    target.tvStartingArea = null;
    target.tvStartingCity = null;
    target.tvEndingArea = null;
    target.tvEndingCity = null;
    target.tvGoodName = null;
    target.btnDelete = null;
  }
}
