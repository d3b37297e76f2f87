/*
 * Binds a car-length option cell's container and its text view to SelectCarLengthHolder, and nulls
 * both in unbind. rellay_item is cast to LinearLayout here.
 */
package com.ixtano.cargo.activity.ui.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixtano.cargo.activity.R;

public class SelectCarLengthHolder$$ViewBinder<T extends SelectCarLengthHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rellay_item, "field 'rellayItem'");
    target.rellayItem = finder.castView(view, R.id.rellay_item, "field 'rellayItem'");
    view = finder.findRequiredView(source, R.id.select_car_type_item, "field 'tvCarType'");
    target.tvCarType = finder.castView(view, R.id.select_car_type_item, "field 'tvCarType'");
  }

  /**
   * Clears both fields assigned in bind.
   */
  @Override public void unbind(T target) {
    target.rellayItem = null;
    target.tvCarType = null;
  }
}
