/*
 * Looks up the fragment's list, refresh layout and four filter buttons in the given source by id,
 * stores them in the target's fields, and routes clicks on the four buttons to the target's click
 * method. bind must run before the target uses these fields, and unbind sets them back to null.
 * Each lookup uses findRequiredView, so an id missing from the layout makes binding throw instead
 * of leaving a field null.
 */
package com.ixtano.cargo.activity.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.ixtano.cargo.activity.R;

public class MainFindDriverFragment$$ViewBinder<T extends com.ixtano.cargo.activity.ui.fragment.MainFindDriverFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the field, and the click method where there is one, only for the error
    // message when the view is absent; castView then converts the plain View to the field's
    // declared type.
    view = finder.findRequiredView(source, R.id.find_driver_list_refreshlayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.find_driver_list_refreshlayout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.find_driver_list_listview, "field 'lvDriverList'");
    target.lvDriverList = finder.castView(view, R.id.find_driver_list_listview, "field 'lvDriverList'");
    view = finder.findRequiredView(source, R.id.find_driver_filter_type_btn1, "field 'btnFilterType1' and method 'click'");
    target.btnFilterType1 = finder.castView(view, R.id.find_driver_filter_type_btn1, "field 'btnFilterType1'");
    // The debouncing listener suppresses rapid repeated taps so one tap calls click once; all four
    // buttons share this one target method, which tells them apart by view id.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.find_driver_filter_type_btn2, "field 'btnFilterType2' and method 'click'");
    target.btnFilterType2 = finder.castView(view, R.id.find_driver_filter_type_btn2, "field 'btnFilterType2'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.find_driver_filter_type_btn3, "field 'btnFilterType3' and method 'click'");
    target.btnFilterType3 = finder.castView(view, R.id.find_driver_filter_type_btn3, "field 'btnFilterType3'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.find_driver_filter_type_btn4, "field 'btnFilterType4' and method 'click'");
    target.btnFilterType4 = finder.castView(view, R.id.find_driver_filter_type_btn4, "field 'btnFilterType4'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.click(p0);
      }
    });
  }

  /**
   * Drops the target's references to its views; the click listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.refreshLayout = null;
    target.lvDriverList = null;
    target.btnFilterType1 = null;
    target.btnFilterType2 = null;
    target.btnFilterType3 = null;
    target.btnFilterType4 = null;
  }
}
