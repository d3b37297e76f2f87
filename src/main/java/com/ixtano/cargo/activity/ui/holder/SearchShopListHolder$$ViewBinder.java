/*
 * Binds the five views of a shop search row to the fields of SearchShopListHolder and nulls them
 * again in unbind. Each lookup by id is paired with a cast to the field's type. So rellay_item
 * must be a RelativeLayout, and search_shop_list_icon must be a view that can be cast to
 * SimpleDraweeView.
 */
package com.ixtano.cargo.activity.ui.holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixtano.cargo.activity.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class SearchShopListHolder$$ViewBinder<T extends SearchShopListHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * source must contain all five ids. The finder reports the quoted field description for any
   * required view it cannot find.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rellay_item, "field 'rellayItem'");
    target.rellayItem = finder.castView(view, R.id.rellay_item, "field 'rellayItem'");
    view = finder.findRequiredView(source, R.id.search_shop_list_icon, "field 'ivShopIcon'");
    target.ivShopIcon = finder.castView(view, R.id.search_shop_list_icon, "field 'ivShopIcon'");
    view = finder.findRequiredView(source, R.id.search_shop_list_name, "field 'tvShopName'");
    target.tvShopName = finder.castView(view, R.id.search_shop_list_name, "field 'tvShopName'");
    view = finder.findRequiredView(source, R.id.search_shop_list_address, "field 'tvShopAddress'");
    target.tvShopAddress = finder.castView(view, R.id.search_shop_list_address, "field 'tvShopAddress'");
    view = finder.findRequiredView(source, R.id.search_shop_list_distance, "field 'tvShopDistance'");
    target.tvShopDistance = finder.castView(view, R.id.search_shop_list_distance, "field 'tvShopDistance'");
  }

  /**
   * Nulls every field that bind assigned, releasing the holder's references to the row views.
   */
  @Override public void unbind(T target) {
    target.rellayItem = null;
    target.ivShopIcon = null;
    target.tvShopName = null;
    target.tvShopAddress = null;
    target.tvShopDistance = null;
  }
}
