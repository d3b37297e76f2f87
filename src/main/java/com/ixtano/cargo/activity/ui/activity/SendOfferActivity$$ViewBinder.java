/*
 * Connects SendOfferActivity's two driver RecyclerViews to their views and sends clicks on the
 * back, search and skip buttons to its click method. bind looks up each view by id, fails on any
 * missing one, and wraps each click in a debouncing listener. unbind clears the two list fields
 * only.
 */
package com.ixtano.cargo.activity.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixtano.cargo.activity.R;

public class SendOfferActivity$$ViewBinder<T extends SendOfferActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.send_offer_driver_company_listview, "field 'lvCompanyDriver'");
    target.lvCompanyDriver = finder.castView(view, R.id.send_offer_driver_company_listview, "field 'lvCompanyDriver'");
    view = finder.findRequiredView(source, R.id.send_offer_driver_used_listview, "field 'lvUsedDriver'");
    target.lvUsedDriver = finder.castView(view, R.id.send_offer_driver_used_listview, "field 'lvUsedDriver'");
    // The three buttons are bound only for clicks and have no target fields, so unbind leaves them
    // alone.
    view = finder.findRequiredView(source, R.id.back_btn, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.search_driver_btn, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.skip_btn, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.lvCompanyDriver = null;
    target.lvUsedDriver = null;
  }
}
