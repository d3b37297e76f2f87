/*
 * Binds the assign-to-driver screen's views to the activity and routes its button clicks to it.
 * bind looks up each required view in source, casts it to the field's type and stores it on
 * target. The commit, back and search buttons each get a debouncing listener that calls
 * target.click, so repeated taps in quick succession trigger one call. unbind clears only the
 * stored fields.
 */
package com.ixtano.cargo.activity.ui.activity;

import android.view.View;

import com.ixtano.cargo.activity.R;

public class SearchDriverSendOfferActivity$$ViewBinder<T extends com.ixtano.cargo.activity.ui.activity.SearchDriverSendOfferActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with the given description if the id is missing from the layout, and the
    // cast fails if the view's type does not fit the field.
    view = finder.findRequiredView(source, R.id.search_driver_listview, "field 'lvSearchDriver'");
    target.lvSearchDriver = finder.castView(view, R.id.search_driver_listview, "field 'lvSearchDriver'");
    view = finder.findRequiredView(source, R.id.search_driver_edittext, "field 'etDriverPhone'");
    target.etDriverPhone = finder.castView(view, R.id.search_driver_edittext, "field 'etDriverPhone'");
    view = finder.findRequiredView(source, R.id.search_driver_accept_price, "field 'etAcceptPrice'");
    target.etAcceptPrice = finder.castView(view, R.id.search_driver_accept_price, "field 'etAcceptPrice'");
    view = finder.findRequiredView(source, R.id.search_driver_assigned_price, "field 'etAssignedPrice'");
    target.etAssignedPrice = finder.castView(view, R.id.search_driver_assigned_price, "field 'etAssignedPrice'");
    view = finder.findRequiredView(source, R.id.search_driver_remark, "field 'etRemark'");
    target.etRemark = finder.castView(view, R.id.search_driver_remark, "field 'etRemark'");
    view = finder.findRequiredView(source, R.id.search_driver_second_owner_linlay, "field 'linlaySecondOwner'");
    target.linlaySecondOwner = finder.castView(view, R.id.search_driver_second_owner_linlay, "field 'linlaySecondOwner'");
    // Commit is both a stored field, because the activity enables and disables it, and a click
    // source.
    view = finder.findRequiredView(source, R.id.commit_btn, "field 'btnCommit' and method 'click'");
    target.btnCommit = finder.castView(view, R.id.commit_btn, "field 'btnCommit'");
    ((View) view).setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(android.view.View view) {
          target.click(view);
        }
      });
    // Back and search are looked up only to attach listeners, so they have no field to clear in
    // unbind.
    view = finder.findRequiredView(source, R.id.back_btn, "method 'click'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(android.view.View view) {
          target.click(view);
        }
      });
    view = finder.findRequiredView(source, R.id.search_driver_btn, "method 'click'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(android.view.View view) {
          target.click(view);
        }
      });
  }

  /**
   * All seven bound fields are nulled; listeners remain on the views.
   */
  @Override public void unbind(T target) {
    target.lvSearchDriver = null;
    target.etDriverPhone = null;
    target.etAcceptPrice = null;
    target.etAssignedPrice = null;
    target.etRemark = null;
    target.linlaySecondOwner = null;
    target.btnCommit = null;
  }
}
