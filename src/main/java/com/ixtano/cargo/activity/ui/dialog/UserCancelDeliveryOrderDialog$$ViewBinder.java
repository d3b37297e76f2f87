/*
 * Connects a UserCancelDeliveryOrderDialog to its layout. bind stores four reason radio buttons,
 * the free-text field and their radio group in the dialog's fields. It sends cancel and ok clicks
 * to the dialog's click method through debouncing listeners, which ignore quick repeated taps.
 * unbind clears all six fields, but the listeners stay attached.
 */
package com.ixtano.cargo.activity.ui.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixtano.cargo.activity.R;

public class UserCancelDeliveryOrderDialog$$ViewBinder<T extends UserCancelDeliveryOrderDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The ids say checkbox, but each view is cast to the RadioButton type of its field, so the
    // layout must declare them as radio buttons or the cast fails.
    view = finder.findRequiredView(source, R.id.cancel_delivery_order_reason_checkbox1, "field 'btnReason1'");
    target.btnReason1 = finder.castView(view, R.id.cancel_delivery_order_reason_checkbox1, "field 'btnReason1'");
    view = finder.findRequiredView(source, R.id.cancel_delivery_order_reason_checkbox2, "field 'btnReason2'");
    target.btnReason2 = finder.castView(view, R.id.cancel_delivery_order_reason_checkbox2, "field 'btnReason2'");
    view = finder.findRequiredView(source, R.id.cancel_delivery_order_reason_checkbox3, "field 'btnReason3'");
    target.btnReason3 = finder.castView(view, R.id.cancel_delivery_order_reason_checkbox3, "field 'btnReason3'");
    view = finder.findRequiredView(source, R.id.cancel_delivery_order_reason_checkbox4, "field 'btnReason4'");
    target.btnReason4 = finder.castView(view, R.id.cancel_delivery_order_reason_checkbox4, "field 'btnReason4'");
    // The text field is only stored here; the dialog enables or disables it from its own
    // radio-group listener.
    view = finder.findRequiredView(source, R.id.cancel_delivery_order_reason_edittext, "field 'etReason'");
    target.etReason = finder.castView(view, R.id.cancel_delivery_order_reason_edittext, "field 'etReason'");
    // The group gets no listener here, because the dialog attaches its own checked-change listener
    // in init.
    view = finder.findRequiredView(source, R.id.cancel_delivery_order_reason_radiogroup, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.cancel_delivery_order_reason_radiogroup, "field 'radioGroup'");
    view = finder.findRequiredView(source, R.id.cancel_btn, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.click(view);
      }
    });
    // The confirm button's id is ok_btn, not commit_btn as in the other dialogs.
    view = finder.findRequiredView(source, R.id.ok_btn, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.click(view);
      }
    });
  }

  @Override public void unbind(T target) {
    target.btnReason1 = null;
    target.btnReason2 = null;
    target.btnReason3 = null;
    target.btnReason4 = null;
    target.etReason = null;
    target.radioGroup = null;
  }
}
