/*
 * Attaches SelectCarTypeActivity's two RecyclerView fields by id and sends back and commit clicks
 * through a debouncing listener to its click(View), which branches on the view id. unbind clears
 * only the two list fields.
 */
package com.ixtano.cargo.activity.ui.activity.selectType;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixtano.cargo.activity.R;

public class SelectCarTypeActivity$$ViewBinder<T extends SelectCarTypeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Binding throws if the id is missing or the view is not a RecyclerView, and the quoted text
    // names the field in the error.
    view = finder.findRequiredView(source, R.id.select_car_type_listview, "field 'lvCarType'");
    target.lvCarType = finder.castView(view, R.id.select_car_type_listview, "field 'lvCarType'");
    view = finder.findRequiredView(source, R.id.select_car_length_listview, "field 'lvCarLength'");
    target.lvCarLength = finder.castView(view, R.id.select_car_length_listview, "field 'lvCarLength'");
    view = finder.findRequiredView(source, R.id.back_btn, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.commit_btn, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.lvCarType = null;
    target.lvCarLength = null;
  }
}
