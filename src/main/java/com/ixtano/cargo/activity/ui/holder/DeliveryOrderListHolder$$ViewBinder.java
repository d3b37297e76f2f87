/*
 * Connects the thirteen view fields of a DeliveryOrderListHolder to views in an order row and
 * releases them. bind finds each view in source by its id, casts it to the field's declared type
 * and stores it on the target. unbind sets every field back to null. setData writes all thirteen
 * fields, including the price and payment views it may hide. It therefore needs bind to have run
 * and unbind not yet to have run.
 */
package com.ixtano.cargo.activity.ui.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixtano.cargo.activity.R;
import com.facebook.drawee.view.SimpleDraweeView;

// Generated code from Butter Knife. Do not modify!
public class DeliveryOrderListHolder$$ViewBinder<T extends DeliveryOrderListHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so the row layout must contain all thirteen ids. A missing id or a
   * view of the wrong type throws here, and the quoted field name is included in the error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The holder declares rellayItem as a LinearLayout, so castView produces a LinearLayout for
    // this id.
    view = finder.findRequiredView(source, R.id.rellay_item, "field 'rellayItem'");
    target.rellayItem = finder.castView(view, R.id.rellay_item, "field 'rellayItem'");
    // The icon is cast to SimpleDraweeView, the type that FrescoUtil.loadUrl and setImageURI are
    // called on in setData.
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
    // The delivery_order_list_info view becomes tvOrderStatus, where setData writes the status
    // text.
    view = finder.findRequiredView(source, R.id.delivery_order_list_info, "field 'tvOrderStatus'");
    target.tvOrderStatus = finder.castView(view, R.id.delivery_order_list_info, "field 'tvOrderStatus'");
    view = finder.findRequiredView(source, R.id.delivery_order_list_price, "field 'tvOrderPrice'");
    target.tvOrderPrice = finder.castView(view, R.id.delivery_order_list_price, "field 'tvOrderPrice'");
    // The price_btn view becomes tvOrderPayment. setData shows it and gives it a listener only
    // when the order status is 6.
    view = finder.findRequiredView(source, R.id.delivery_order_list_price_btn, "field 'tvOrderPayment'");
    target.tvOrderPayment = finder.castView(view, R.id.delivery_order_list_price_btn, "field 'tvOrderPayment'");
    // tvPrice1 and tvOrderPrice are separate views. The first always shows the price, the second
    // only at status 6.
    view = finder.findRequiredView(source, R.id.delivery_order_list_price1, "field 'tvPrice1'");
    target.tvPrice1 = finder.castView(view, R.id.delivery_order_list_price1, "field 'tvPrice1'");
  }

  /**
   * Clears all thirteen fields. After this the holder holds no views, and setData would fail.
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
    target.tvOrderStatus = null;
    target.tvOrderPrice = null;
    target.tvOrderPayment = null;
    target.tvPrice1 = null;
  }
}
