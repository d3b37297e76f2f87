/*
 * Wires the area picker's views to SelectAreaActivity. bind looks up each view by id in source,
 * casts it into the matching activity field, and sends clicks on four views to the activity's
 * single click(View) handler, which branches on the view id. unbind clears the six field
 * references but leaves the click listeners attached to the views.
 */
package com.ixtano.cargo.activity.ui.activity.selectType;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.library.wheelview.widget.WheelView;

public class SelectAreaActivity$$ViewBinder<T extends SelectAreaActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the layout, and castView throws if the
    // view is not of the field's type. The quoted text names the member in that error message.
    view = finder.findRequiredView(source, R.id.main_wheelview, "field 'mainWheelView'");
    target.mainWheelView = finder.castView(view, R.id.main_wheelview, "field 'mainWheelView'");
    view = finder.findRequiredView(source, R.id.sub_wheelview, "field 'subWheelView'");
    target.subWheelView = finder.castView(view, R.id.sub_wheelview, "field 'subWheelView'");
    view = finder.findRequiredView(source, R.id.child_wheelview, "field 'childWheelView'");
    target.childWheelView = finder.castView(view, R.id.child_wheelview, "field 'childWheelView'");
    view = finder.findRequiredView(source, R.id.select_area_gps, "field 'rellaySelectAreaGps' and method 'click'");
    target.rellaySelectAreaGps = finder.castView(view, R.id.select_area_gps, "field 'rellaySelectAreaGps'");
    // The debouncing listener ignores further clicks until it re-enables itself on the next
    // main-thread pass, so a quick double tap runs click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.select_area_gps_text, "field 'tvGpsArea'");
    target.tvGpsArea = finder.castView(view, R.id.select_area_gps_text, "field 'tvGpsArea'");
    view = finder.findRequiredView(source, R.id.select_area_country_text, "field 'tvAreaCountry' and method 'click'");
    target.tvAreaCountry = finder.castView(view, R.id.select_area_country_text, "field 'tvAreaCountry'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The commit and back buttons have no field and are looked up only to attach the listener.
    view = finder.findRequiredView(source, R.id.commit_btn, "method 'click'");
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

  @Override public void unbind(T target) {
    target.mainWheelView = null;
    target.subWheelView = null;
    target.childWheelView = null;
    target.rellaySelectAreaGps = null;
    target.tvGpsArea = null;
    target.tvAreaCountry = null;
  }
}
