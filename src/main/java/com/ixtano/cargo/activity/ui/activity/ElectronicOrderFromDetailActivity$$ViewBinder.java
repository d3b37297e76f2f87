/*
 * Binds ElectronicOrderFromDetailActivity's title, status and open button to its fields. The open
 * button and the back button both call click() through debounced listeners, so fast repeated taps
 * are not all delivered. unbind clears the three fields, while the listeners stay on the views.
 */
package com.ixtano.cargo.activity.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixtano.cargo.activity.R;

public class ElectronicOrderFromDetailActivity$$ViewBinder<T extends ElectronicOrderFromDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.ele_order_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.ele_order_status, "field 'tvStatus'");
    // The open button is both a bound field and a click target, so one lookup serves both.
    view = finder.findRequiredView(source, R.id.ele_order_open_btn, "field 'btnOpen' and method 'click'");
    target.btnOpen = finder.castView(view, R.id.ele_order_open_btn, "field 'btnOpen'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The back button is bound for its click only and has no field.
    view = finder.findRequiredView(source, R.id.back_btn, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvStatus = null;
    target.btnOpen = null;
  }
}
