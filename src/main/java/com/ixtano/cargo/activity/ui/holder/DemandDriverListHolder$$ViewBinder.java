/*
 * Fills the view fields of a DemandDriverListHolder from its row layout and clears them again.
 * bind looks up each of eight views by resource id in source through the Finder and casts it to
 * the field's declared type. unbind sets the same eight fields to null, so the two methods must
 * change together when a field is added or removed.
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

public class DemandDriverListHolder$$ViewBinder<T extends DemandDriverListHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field if the id is not in the layout.
    // castView does the same if the view's class does not match the field type, for example when
    // the icon is not a SimpleDraweeView.
    view = finder.findRequiredView(source, R.id.find_driver_list_icon, "field 'ivDriverIcon'");
    target.ivDriverIcon = finder.castView(view, R.id.find_driver_list_icon, "field 'ivDriverIcon'");
    view = finder.findRequiredView(source, R.id.find_driver_list_name, "field 'tvDriverName'");
    target.tvDriverName = finder.castView(view, R.id.find_driver_list_name, "field 'tvDriverName'");
    view = finder.findRequiredView(source, R.id.find_driver_list_car_info, "field 'tvCarInfo'");
    target.tvCarInfo = finder.castView(view, R.id.find_driver_list_car_info, "field 'tvCarInfo'");
    view = finder.findRequiredView(source, R.id.find_driver_list_order_count, "field 'tvOrderCount'");
    target.tvOrderCount = finder.castView(view, R.id.find_driver_list_order_count, "field 'tvOrderCount'");
    view = finder.findRequiredView(source, R.id.find_driver_list_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.find_driver_list_status, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.find_driver_list_ratingbar, "field 'ratingBar'");
    target.ratingBar = finder.castView(view, R.id.find_driver_list_ratingbar, "field 'ratingBar'");
    view = finder.findRequiredView(source, R.id.find_driver_list_call_btn, "field 'btnCall'");
    target.btnCall = finder.castView(view, R.id.find_driver_list_call_btn, "field 'btnCall'");
    view = finder.findRequiredView(source, R.id.rellay_item, "field 'rellayItem'");
    target.rellayItem = finder.castView(view, R.id.rellay_item, "field 'rellayItem'");
  }

  /**
   * After this runs, the holder cannot be used until it is bound again, because setData reads
   * every one of these fields.
   */
  @Override public void unbind(T target) {
    target.ivDriverIcon = null;
    target.tvDriverName = null;
    target.tvCarInfo = null;
    target.tvOrderCount = null;
    target.tvStatus = null;
    target.ratingBar = null;
    target.btnCall = null;
    target.rellayItem = null;
  }
}
