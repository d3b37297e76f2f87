/*
 * Looks up thirteen views by id in a bulletin row, stores them in a UserBulletinListHolder's
 * fields, and clears them on unbind. The holder's setData reads every one of these fields, so bind
 * has to complete first.
 */
package com.ixtano.cargo.activity.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixtano.cargo.activity.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class UserBulletinListHolder$$ViewBinder<T extends UserBulletinListHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the row handed to the finder. Each findRequiredView fails with the quoted field name
   * when the id is missing, so a layout lacking any of these ids cannot bind at all.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rellay_item, "field 'rellayItem'");
    // castView requires the field's declared type. rellayItem is a LinearLayout here, so
    // rellay_item in this row's layout must be one, whereas the bank row binds the same id as a
    // RelativeLayout.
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
    view = finder.findRequiredView(source, R.id.delivery_order_list_distance, "field 'tvDistance'");
    target.tvDistance = finder.castView(view, R.id.delivery_order_list_distance, "field 'tvDistance'");
    view = finder.findRequiredView(source, R.id.delivery_order_call_btn, "field 'btnCall'");
    // btnCall is declared as an ImageView, so the call button view must be an ImageView or a
    // subclass of it.
    target.btnCall = finder.castView(view, R.id.delivery_order_call_btn, "field 'btnCall'");
    view = finder.findRequiredView(source, R.id.delivery_order_list_price, "field 'tvOrderPrice'");
    // tvOrderPrice and tvOrderPayment are shown only for status 4 rows, but every layout bound
    // here must still contain them.
    target.tvOrderPrice = finder.castView(view, R.id.delivery_order_list_price, "field 'tvOrderPrice'");
    view = finder.findRequiredView(source, R.id.delivery_order_list_price_btn, "field 'tvOrderPayment'");
    target.tvOrderPayment = finder.castView(view, R.id.delivery_order_list_price_btn, "field 'tvOrderPayment'");
  }

  /**
   * Drops the references to all thirteen views so the holder no longer keeps the row's views
   * alive; a setData call after this would hit null fields.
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
    target.tvOrderPrice = null;
    target.tvOrderPayment = null;
  }
}
