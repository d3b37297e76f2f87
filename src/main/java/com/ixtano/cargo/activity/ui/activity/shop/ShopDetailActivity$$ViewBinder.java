/*
 * Connects the shop detail screen's views to ShopDetailActivity. bind finds each view by resource
 * id in source, casts it into the activity's matching field, and routes the back, share, call and
 * navigation buttons to the activity's single click method. unbind clears the same seven view
 * fields. bind needs the layout to be in place already, because every lookup is required.
 */
package com.ixtano.cargo.activity.ui.activity.shop;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixtano.cargo.activity.R;

public class ShopDetailActivity$$ViewBinder<T extends ShopDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * For each field, findRequiredView throws if the id is not found in source, and castView fails
   * if the view is not of the field's type. The quoted text names the field or method in that
   * error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.shop_detail_icon, "field 'ivIcon'");
    target.ivIcon = finder.castView(view, R.id.shop_detail_icon, "field 'ivIcon'");
    view = finder.findRequiredView(source, R.id.shop_detail_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.shop_detail_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.shop_detail_ratingbar, "field 'ratingBar'");
    target.ratingBar = finder.castView(view, R.id.shop_detail_ratingbar, "field 'ratingBar'");
    view = finder.findRequiredView(source, R.id.shop_detail_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.shop_detail_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.shop_detail_distance, "field 'tvDistance'");
    target.tvDistance = finder.castView(view, R.id.shop_detail_distance, "field 'tvDistance'");
    view = finder.findRequiredView(source, R.id.shop_detail_listview, "field 'lvShopList'");
    target.lvShopList = finder.castView(view, R.id.shop_detail_listview, "field 'lvShopList'");
    view = finder.findRequiredView(source, R.id.other_product_btn_rellay, "field 'rellayOtherProduct'");
    target.rellayOtherProduct = finder.castView(view, R.id.other_product_btn_rellay, "field 'rellayOtherProduct'");
    // The four buttons are not kept in fields. They all share one handler, and click tells them
    // apart by view id. Each DebouncingOnClickListener ignores a burst of rapid repeat taps.
    view = finder.findRequiredView(source, R.id.back_btn, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.share_btn, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.call_btn, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.navigation_btn, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  /**
   * Clears only the field references set in bind. The click listeners stay attached to their
   * views.
   */
  @Override public void unbind(T target) {
    target.ivIcon = null;
    target.tvName = null;
    target.ratingBar = null;
    target.tvAddress = null;
    target.tvDistance = null;
    target.lvShopList = null;
    target.rellayOtherProduct = null;
  }
}
