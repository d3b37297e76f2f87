/*
 * Binds the nine views of a driver row with rating, price and send and call buttons to the fields
 * of OrderTakingDriverHolder, and nulls them again in unbind. Each view is found by id in source
 * and then cast to the field's declared type. The finder reports the quoted field description when
 * a required view cannot be found.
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

public class OrderTakingDriverHolder$$ViewBinder<T extends OrderTakingDriverHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * The order of the lookups does not matter, because each pair uses its own id and assigns only
   * its own field. Any layout used with this binder must contain all nine ids.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rellay_item, "field 'rellayItem'");
    target.rellayItem = finder.castView(view, R.id.rellay_item, "field 'rellayItem'");
    view = finder.findRequiredView(source, R.id.order_taking_driver_icon, "field 'ivDriverIcon'");
    target.ivDriverIcon = finder.castView(view, R.id.order_taking_driver_icon, "field 'ivDriverIcon'");
    view = finder.findRequiredView(source, R.id.order_taking_driver_ratingbar, "field 'ratingBar'");
    target.ratingBar = finder.castView(view, R.id.order_taking_driver_ratingbar, "field 'ratingBar'");
    view = finder.findRequiredView(source, R.id.order_taking_driver_name, "field 'tvDriverName'");
    target.tvDriverName = finder.castView(view, R.id.order_taking_driver_name, "field 'tvDriverName'");
    view = finder.findRequiredView(source, R.id.order_taking_driver_price, "field 'tvDriverPrice'");
    target.tvDriverPrice = finder.castView(view, R.id.order_taking_driver_price, "field 'tvDriverPrice'");
    view = finder.findRequiredView(source, R.id.order_taking_driver_car_type, "field 'tvDriverCarType'");
    target.tvDriverCarType = finder.castView(view, R.id.order_taking_driver_car_type, "field 'tvDriverCarType'");
    view = finder.findRequiredView(source, R.id.order_taking_driver_order_count, "field 'tvDriverOrderCount'");
    target.tvDriverOrderCount = finder.castView(view, R.id.order_taking_driver_order_count, "field 'tvDriverOrderCount'");
    // The send_btn view is cast to the holder's TextView field, not to a Button, so the layout
    // must supply a TextView or one of its subclasses.
    view = finder.findRequiredView(source, R.id.send_btn, "field 'btnSend'");
    target.btnSend = finder.castView(view, R.id.send_btn, "field 'btnSend'");
    // call_btn is cast to ImageView, matching btnCall in the holder.
    view = finder.findRequiredView(source, R.id.call_btn, "field 'btnCall'");
    target.btnCall = finder.castView(view, R.id.call_btn, "field 'btnCall'");
  }

  /**
   * Nulls all nine fields that bind set, so the holder no longer references the row's views.
   */
  @Override public void unbind(T target) {
    target.rellayItem = null;
    target.ivDriverIcon = null;
    target.ratingBar = null;
    target.tvDriverName = null;
    target.tvDriverPrice = null;
    target.tvDriverCarType = null;
    target.tvDriverOrderCount = null;
    target.btnSend = null;
    target.btnCall = null;
  }
}
