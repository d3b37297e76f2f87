/*
 * Looks up the two views of a car type item by id, stores them in the holder's fields, and sets
 * both fields back to null in unbind.
 */
package com.ixtano.cargo.activity.ui.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixtano.cargo.activity.R;

public class SelectCarTypeHolder$$ViewBinder<T extends SelectCarTypeHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails and quotes the field description when the id is absent from the item
    // layout, so both ids must be present.
    view = finder.findRequiredView(source, R.id.rellay_item, "field 'rellayItem'");
    target.rellayItem = finder.castView(view, R.id.rellay_item, "field 'rellayItem'");
    view = finder.findRequiredView(source, R.id.select_car_type_item, "field 'tvCarType'");
    target.tvCarType = finder.castView(view, R.id.select_car_type_item, "field 'tvCarType'");
  }

  @Override public void unbind(T target) {
    target.rellayItem = null;
    target.tvCarType = null;
  }
}
