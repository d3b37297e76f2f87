/*
 * Binds the eleven views of BulletinQrcodeActivity by resource id: the QR image and ten text views
 * for route, distance, price and fee details. It then attaches a debouncing listener that forwards
 * back-button clicks to the activity's click method. unbind nulls every bound field but leaves the
 * back button's listener in place.
 */
package com.ixtano.cargo.activity.ui.activity.bulletin;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixtano.cargo.activity.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class BulletinQrcodeActivity$$ViewBinder<T extends BulletinQrcodeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair first finds a required view, failing with the quoted description if the id is
    // missing from the layout. It then casts the view to the field's declared type, so a view of
    // the wrong type fails here at bind time, not later.
    view = finder.findRequiredView(source, R.id.qrcode_image, "field 'ivQrCode'");
    target.ivQrCode = finder.castView(view, R.id.qrcode_image, "field 'ivQrCode'");
    // The starting and ending city ids lack the "detail" segment that the area ids have, and each
    // id must match the layout exactly.
    view = finder.findRequiredView(source, R.id.delivery_order_detail_starting_point_area, "field 'tvStartingPointArea'");
    target.tvStartingPointArea = finder.castView(view, R.id.delivery_order_detail_starting_point_area, "field 'tvStartingPointArea'");
    view = finder.findRequiredView(source, R.id.delivery_order_starting_point_city, "field 'tvStartingPointCity'");
    target.tvStartingPointCity = finder.castView(view, R.id.delivery_order_starting_point_city, "field 'tvStartingPointCity'");
    view = finder.findRequiredView(source, R.id.delivery_order_detail_density, "field 'tvDensity'");
    target.tvDensity = finder.castView(view, R.id.delivery_order_detail_density, "field 'tvDensity'");
    view = finder.findRequiredView(source, R.id.delivery_order_detail_ending_point_area, "field 'tvEndingPointArea'");
    target.tvEndingPointArea = finder.castView(view, R.id.delivery_order_detail_ending_point_area, "field 'tvEndingPointArea'");
    view = finder.findRequiredView(source, R.id.delivery_order_ending_point_city, "field 'tvEndingPointCity'");
    target.tvEndingPointCity = finder.castView(view, R.id.delivery_order_ending_point_city, "field 'tvEndingPointCity'");
    view = finder.findRequiredView(source, R.id.delivery_order_detail_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.delivery_order_detail_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.delivery_order_detail_settlement, "field 'tvSettlement'");
    target.tvSettlement = finder.castView(view, R.id.delivery_order_detail_settlement, "field 'tvSettlement'");
    view = finder.findRequiredView(source, R.id.delivery_order_detail_odd, "field 'tvOdd'");
    target.tvOdd = finder.castView(view, R.id.delivery_order_detail_odd, "field 'tvOdd'");
    view = finder.findRequiredView(source, R.id.delivery_order_detail_loseWeight, "field 'tvLoseWeight'");
    target.tvLoseWeight = finder.castView(view, R.id.delivery_order_detail_loseWeight, "field 'tvLoseWeight'");
    view = finder.findRequiredView(source, R.id.delivery_order_detail_fixedfee, "field 'tvFixedFee'");
    target.tvFixedFee = finder.castView(view, R.id.delivery_order_detail_fixedfee, "field 'tvFixedFee'");
    // The back button has no field; it is looked up only to attach the listener, yet it still has
    // to exist in the layout.
    view = finder.findRequiredView(source, R.id.back_btn, "method 'click'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.click(p0);
        }
      });
  }

  /**
   * Releases the view references held by the activity; the listener attached in bind stays on the
   * back button.
   */
  @Override public void unbind(T target) {
    target.ivQrCode = null;
    target.tvStartingPointArea = null;
    target.tvStartingPointCity = null;
    target.tvDensity = null;
    target.tvEndingPointArea = null;
    target.tvEndingPointCity = null;
    target.tvPrice = null;
    target.tvSettlement = null;
    target.tvOdd = null;
    target.tvLoseWeight = null;
    target.tvFixedFee = null;
  }
}
