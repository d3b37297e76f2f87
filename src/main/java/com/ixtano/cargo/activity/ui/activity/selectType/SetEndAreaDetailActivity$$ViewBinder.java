/*
 * Connects SetEndAreaDetailActivity to its layout through ButterKnife's ViewBinder interface. bind
 * finds the three receiver EditTexts by id and casts them into the activity's fields. It also
 * routes both the back and commit buttons to the activity's single click method, and unbind clears
 * those field references.
 */
package com.ixtano.cargo.activity.ui.activity.selectType;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixtano.cargo.activity.R;

public class SetEndAreaDetailActivity$$ViewBinder<T extends SetEndAreaDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is missing, so the layout
    // must hold every id used here.
    view = finder.findRequiredView(source, R.id.create_order_receiver_name, "field 'etReceiverName'");
    target.etReceiverName = finder.castView(view, R.id.create_order_receiver_name, "field 'etReceiverName'");
    view = finder.findRequiredView(source, R.id.create_order_receiver_phone, "field 'etReceiverPhone'");
    target.etReceiverPhone = finder.castView(view, R.id.create_order_receiver_phone, "field 'etReceiverPhone'");
    view = finder.findRequiredView(source, R.id.create_order_receiver_address, "field 'etReceiverAddress'");
    target.etReceiverAddress = finder.castView(view, R.id.create_order_receiver_address, "field 'etReceiverAddress'");
    view = finder.findRequiredView(source, R.id.back_btn, "method 'click'");
    // The debouncing listener ignores further taps until the main thread re-enables it after the
    // last one, so a fast double tap reaches click once.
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

  /**
   * Only the fields are cleared; the click listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.etReceiverName = null;
    target.etReceiverPhone = null;
    target.etReceiverAddress = null;
  }
}
