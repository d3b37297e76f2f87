/*
 * Binds each view field of a driver list row holder to its view in the row layout, and clears
 * those fields again. bind looks up every id through the finder and casts the view to the field's
 * declared type. The quoted field description is what the finder reports when a required view
 * cannot be found. unbind nulls the same seven fields so the holder no longer references the
 * views. The ids and field names mirror the @Bind annotations on MyDriverListHolder, so a change
 * to one must be matched in the other.
 */
package com.ixtano.cargo.activity.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixtano.cargo.activity.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class MyDriverListHolder$$ViewBinder<T extends MyDriverListHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is followed by its cast. The finder searches source for the id, so source must
   * contain every id listed here.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.find_driver_list_icon, "field 'ivDriverIcon'");
    target.ivDriverIcon = finder.castView(view, R.id.find_driver_list_icon, "field 'ivDriverIcon'");
    view = finder.findRequiredView(source, R.id.find_driver_list_name, "field 'tvDriverName'");
    target.tvDriverName = finder.castView(view, R.id.find_driver_list_name, "field 'tvDriverName'");
    view = finder.findRequiredView(source, R.id.find_driver_list_car_info, "field 'tvCarInfo'");
    target.tvCarInfo = finder.castView(view, R.id.find_driver_list_car_info, "field 'tvCarInfo'");
    view = finder.findRequiredView(source, R.id.find_driver_list_new_address, "field 'tvNewAddress'");
    target.tvNewAddress = finder.castView(view, R.id.find_driver_list_new_address, "field 'tvNewAddress'");
    view = finder.findRequiredView(source, R.id.find_driver_list_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.find_driver_list_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.find_driver_list_call_btn, "field 'btnCall'");
    target.btnCall = finder.castView(view, R.id.find_driver_list_call_btn, "field 'btnCall'");
    // The view found under rellay_item must really be a RelativeLayout, because castView converts
    // it to the field's RelativeLayout type.
    view = finder.findRequiredView(source, R.id.rellay_item, "field 'rellayItem'");
    target.rellayItem = finder.castView(view, R.id.rellay_item, "field 'rellayItem'");
  }

  /**
   * Clears every field that bind set, so a view that is missed here would stay referenced after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.ivDriverIcon = null;
    target.tvDriverName = null;
    target.tvCarInfo = null;
    target.tvNewAddress = null;
    target.tvPhone = null;
    target.btnCall = null;
    target.rellayItem = null;
  }
}
