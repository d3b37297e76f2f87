/*
 * Resolves the eight views of a driver list row by id, casts each one to its field's type, and
 * assigns it to the holder. unbind sets the same eight fields back to null.
 */
package com.ixtano.cargo.activity.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixtano.cargo.activity.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class SendOfferDriverHolder$$ViewBinder<T extends SendOfferDriverHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so the row layout must contain all eight ids, or binding fails with
   * the quoted field name.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.find_driver_list_icon, "field 'ivDriverIcon'");
    target.ivDriverIcon = finder.castView(view, R.id.find_driver_list_icon, "field 'ivDriverIcon'");
    view = finder.findRequiredView(source, R.id.find_driver_list_name, "field 'tvDriverName'");
    target.tvDriverName = finder.castView(view, R.id.find_driver_list_name, "field 'tvDriverName'");
    view = finder.findRequiredView(source, R.id.find_driver_list_car_info, "field 'tvCarInfo'");
    target.tvCarInfo = finder.castView(view, R.id.find_driver_list_car_info, "field 'tvCarInfo'");
    view = finder.findRequiredView(source, R.id.find_driver_list_order_count, "field 'tvOrderCount'");
    target.tvOrderCount = finder.castView(view, R.id.find_driver_list_order_count, "field 'tvOrderCount'");
    // castView casts to the field's declared type: TextView for send_btn and ImageView for
    // call_btn. The views in the layout must be of those types.
    view = finder.findRequiredView(source, R.id.send_btn, "field 'btnSend'");
    target.btnSend = finder.castView(view, R.id.send_btn, "field 'btnSend'");
    view = finder.findRequiredView(source, R.id.find_driver_list_ratingbar, "field 'ratingBar'");
    target.ratingBar = finder.castView(view, R.id.find_driver_list_ratingbar, "field 'ratingBar'");
    view = finder.findRequiredView(source, R.id.call_btn, "field 'btnCall'");
    target.btnCall = finder.castView(view, R.id.call_btn, "field 'btnCall'");
    view = finder.findRequiredView(source, R.id.rellay_item, "field 'rellayItem'");
    target.rellayItem = finder.castView(view, R.id.rellay_item, "field 'rellayItem'");
  }

  /**
   * Clearing the fields drops the holder's references to the row's views once it is unbound.
   */
  @Override public void unbind(T target) {
    target.ivDriverIcon = null;
    target.tvDriverName = null;
    target.tvCarInfo = null;
    target.tvOrderCount = null;
    target.btnSend = null;
    target.ratingBar = null;
    target.btnCall = null;
    target.rellayItem = null;
  }
}
