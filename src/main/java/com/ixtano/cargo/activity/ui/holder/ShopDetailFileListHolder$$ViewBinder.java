/*
 * Finds the four views of a shop product row by id, casts them to the holder's field types, and
 * stores them. unbind clears all four.
 */
package com.ixtano.cargo.activity.ui.holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixtano.cargo.activity.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ShopDetailFileListHolder$$ViewBinder<T extends ShopDetailFileListHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required. A layout missing rellay_item, shop_detail_file_icon,
    // shop_detail_file_name or shop_detail_file_price fails binding, and the message quotes the
    // field name.
    view = finder.findRequiredView(source, R.id.rellay_item, "field 'rellayItem'");
    target.rellayItem = finder.castView(view, R.id.rellay_item, "field 'rellayItem'");
    view = finder.findRequiredView(source, R.id.shop_detail_file_icon, "field 'ivIcon'");
    target.ivIcon = finder.castView(view, R.id.shop_detail_file_icon, "field 'ivIcon'");
    view = finder.findRequiredView(source, R.id.shop_detail_file_name, "field 'tvFileName'");
    target.tvFileName = finder.castView(view, R.id.shop_detail_file_name, "field 'tvFileName'");
    view = finder.findRequiredView(source, R.id.shop_detail_file_price, "field 'tvFilePrice'");
    target.tvFilePrice = finder.castView(view, R.id.shop_detail_file_price, "field 'tvFilePrice'");
  }

  /**
   * Nulling the fields releases the row's views from the holder.
   */
  @Override public void unbind(T target) {
    target.rellayItem = null;
    target.ivIcon = null;
    target.tvFileName = null;
    target.tvFilePrice = null;
  }
}
