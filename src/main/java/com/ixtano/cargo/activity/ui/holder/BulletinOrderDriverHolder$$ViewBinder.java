/*
 * Connects the seven view fields of a BulletinOrderDriverHolder to views in a row layout and later
 * releases them. bind finds each view in source by its resource id, casts it to the type of the
 * field it fills and stores it on the target. unbind sets every one of those fields back to null.
 * The holder's setData uses all seven fields, so it can only work between a bind and the next
 * unbind.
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

// Generated code from Butter Knife. Do not modify!
public class BulletinOrderDriverHolder$$ViewBinder<T extends BulletinOrderDriverHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws an error if the id is missing from source, and castView throws if the
   * view has the wrong type. The quoted field name is only used in those error messages. A layout
   * that lacks any of these ids fails here, at bind time, and not later in setData.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.find_driver_list_icon, "field 'ivDriverIcon'");
    target.ivDriverIcon = finder.castView(view, R.id.find_driver_list_icon, "field 'ivDriverIcon'");
    view = finder.findRequiredView(source, R.id.find_driver_list_name, "field 'tvDriverName'");
    target.tvDriverName = finder.castView(view, R.id.find_driver_list_name, "field 'tvDriverName'");
    view = finder.findRequiredView(source, R.id.find_driver_list_car_info, "field 'tvCarInfo'");
    target.tvCarInfo = finder.castView(view, R.id.find_driver_list_car_info, "field 'tvCarInfo'");
    view = finder.findRequiredView(source, R.id.find_driver_list_order_count, "field 'tvOrderCount'");
    target.tvOrderCount = finder.castView(view, R.id.find_driver_list_order_count, "field 'tvOrderCount'");
    view = finder.findRequiredView(source, R.id.find_driver_list_ratingbar, "field 'ratingBar'");
    target.ratingBar = finder.castView(view, R.id.find_driver_list_ratingbar, "field 'ratingBar'");
    view = finder.findRequiredView(source, R.id.find_driver_list_call_btn, "field 'btnCall'");
    target.btnCall = finder.castView(view, R.id.find_driver_list_call_btn, "field 'btnCall'");
    view = finder.findRequiredView(source, R.id.rellay_item, "field 'rellayItem'");
    target.rellayItem = finder.castView(view, R.id.rellay_item, "field 'rellayItem'");
  }

  /**
   * Clears all seven fields so the holder holds no references to the old layout. A setData call
   * after this would hit null fields.
   */
  @Override public void unbind(T target) {
    target.ivDriverIcon = null;
    target.tvDriverName = null;
    target.tvCarInfo = null;
    target.tvOrderCount = null;
    target.ratingBar = null;
    target.btnCall = null;
    target.rellayItem = null;
  }
}
