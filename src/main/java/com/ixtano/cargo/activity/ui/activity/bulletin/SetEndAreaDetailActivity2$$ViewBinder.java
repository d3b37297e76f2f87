/*
 * Connects SetEndAreaDetailActivity2 to its layout with ButterKnife. bind looks up the four
 * EditTexts for receiver name, phone, address and tag and stores them in the activity's fields. It
 * then attaches debounced listeners on back_btn and commit_btn that both call the activity's
 * click(View), which tells the two apart by id. The activity's bindView writes into these fields,
 * so bind has to run first. unbind clears only the four field references.
 */
package com.ixtano.cargo.activity.ui.activity.bulletin;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixtano.cargo.activity.R;

public class SetEndAreaDetailActivity2$$ViewBinder<T extends com.ixtano.cargo.activity.ui.activity.bulletin.SetEndAreaDetailActivity2> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView fails at bind time, naming its description string, if the id is absent
    // from the layout.
    view = finder.findRequiredView(source, R.id.create_order_receiver_name, "field 'etReceiverName'");
    target.etReceiverName = finder.castView(view, R.id.create_order_receiver_name, "field 'etReceiverName'");
    view = finder.findRequiredView(source, R.id.create_order_receiver_phone, "field 'etReceiverPhone'");
    target.etReceiverPhone = finder.castView(view, R.id.create_order_receiver_phone, "field 'etReceiverPhone'");
    view = finder.findRequiredView(source, R.id.create_order_receiver_address, "field 'etReceiverAddress'");
    target.etReceiverAddress = finder.castView(view, R.id.create_order_receiver_address, "field 'etReceiverAddress'");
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
    // Commit shares the click entry point with back; the debounce keeps a double tap from
    // validating and finishing twice.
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
    target.etReceiverName = null;
    target.etReceiverPhone = null;
    target.etReceiverAddress = null;
    target.etStartTag = null;
  }
}
