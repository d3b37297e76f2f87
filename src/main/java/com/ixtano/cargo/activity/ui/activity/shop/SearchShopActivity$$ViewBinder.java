/*
 * Binds SearchShopActivity's refresh layout, shop RecyclerView and search EditText by view id
 * through ButterKnife. Taps on the two tab buttons and the back button go to the activity's click
 * method, each through its own debouncing listener. unbind nulls the three view fields.
 */
package com.ixtano.cargo.activity.ui.activity.shop;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixtano.cargo.activity.R;

public class SearchShopActivity$$ViewBinder<T extends SearchShopActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The cast to the field's declared type means the view at this id must be a BGARefreshLayout,
    // and the next one a RecyclerView.
    view = finder.findRequiredView(source, R.id.search_shop_refreshlayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.search_shop_refreshlayout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.search_shop_listview, "field 'lvShopList'");
    target.lvShopList = finder.castView(view, R.id.search_shop_listview, "field 'lvShopList'");
    view = finder.findRequiredView(source, R.id.shop_search_edittext, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.shop_search_edittext, "field 'etSearch'");
    // Three views share one handler; click distinguishes them by getId.
    view = finder.findRequiredView(source, R.id.search_shop_tab1_btn, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.search_shop_tab2_btn, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.back_btn, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  /**
   * Only references are cleared here; the adapter and the click listeners remain on the views.
   */
  @Override public void unbind(T target) {
    target.refreshLayout = null;
    target.lvShopList = null;
    target.etSearch = null;
  }
}
