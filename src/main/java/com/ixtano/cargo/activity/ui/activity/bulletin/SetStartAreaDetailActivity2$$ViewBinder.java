/*
 * Connects SetStartAreaDetailActivity2 to its layout with ButterKnife. bind looks up the four
 * EditTexts for starting address, owner name, owner phone and tag and stores them in the
 * activity's fields. It then attaches debounced listeners on back_btn and commit_btn that both
 * forward to the activity's click(View), which switches on the id. bindView fills these fields, so
 * bind must have run before it. unbind nulls the four field references only.
 */
package com.ixtano.cargo.activity.ui.activity.bulletin;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixtano.cargo.activity.R;

public class SetStartAreaDetailActivity2$$ViewBinder<T extends com.ixtano.cargo.activity.ui.activity.bulletin.SetStartAreaDetailActivity2> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at bind time, naming the description string, if the id is missing
    // from the layout.
    view = finder.findRequiredView(source, R.id.create_order_starting_address, "field 'etStartingAddress'");
    target.etStartingAddress = finder.castView(view, R.id.create_order_starting_address, "field 'etStartingAddress'");
    view = finder.findRequiredView(source, R.id.create_order_owner_name, "field 'etOwnerName'");
    target.etOwnerName = finder.castView(view, R.id.create_order_owner_name, "field 'etOwnerName'");
    view = finder.findRequiredView(source, R.id.create_order_owner_phone, "field 'etOwnerPhone'");
    target.etOwnerPhone = finder.castView(view, R.id.create_order_owner_phone, "field 'etOwnerPhone'");
    view = finder.findRequiredView(source, R.id.create_order_starting_tag, "field 'etStartTag'");
    target.etStartTag = finder.castView(view, R.id.create_order_starting_tag, "field 'etStartTag'");
    view = finder.findRequiredView(source, R.id.back_btn, "method 'click'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.click(p0);
        }
      });
    // The debounce keeps a double tap on commit from validating and finishing twice.
    view = finder.findRequiredView(source, R.id.commit_btn, "method 'click'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.click(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.etStartingAddress = null;
    target.etOwnerName = null;
    target.etOwnerPhone = null;
    target.etStartTag = null;
  }
}
