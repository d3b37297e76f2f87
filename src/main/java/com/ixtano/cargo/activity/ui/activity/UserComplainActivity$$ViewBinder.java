/*
 * Wires the complaint screen's views to its fields and its two buttons to its click method, using
 * Butter Knife's Finder to look up each id in source. bind looks up four text inputs and four
 * reason checkboxes and stores each cast result on the target. It then gives the back and commit
 * buttons a debouncing listener that forwards to target.click. unbind clears only the eight view
 * fields; the button listeners stay set on their views.
 */
package com.ixtano.cargo.activity.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixtano.cargo.activity.R;

public class UserComplainActivity$$ViewBinder<T extends UserComplainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is absent, so a missing view
    // stops binding here instead of leaving a null field. castView then casts the view to the
    // field's declared type.
    view = finder.findRequiredView(source, R.id.user_complain_driver_phone, "field 'etDriverPhone'");
    target.etDriverPhone = finder.castView(view, R.id.user_complain_driver_phone, "field 'etDriverPhone'");
    view = finder.findRequiredView(source, R.id.user_complain_remark, "field 'etRemark'");
    target.etRemark = finder.castView(view, R.id.user_complain_remark, "field 'etRemark'");
    view = finder.findRequiredView(source, R.id.user_complain_driver_name, "field 'etDriverName'");
    target.etDriverName = finder.castView(view, R.id.user_complain_driver_name, "field 'etDriverName'");
    view = finder.findRequiredView(source, R.id.user_complain_driver_car_id, "field 'etDriverCarId'");
    target.etDriverCarId = finder.castView(view, R.id.user_complain_driver_car_id, "field 'etDriverCarId'");
    view = finder.findRequiredView(source, R.id.user_complain_reason_checkbox1, "field 'cbReason1'");
    target.cbReason1 = finder.castView(view, R.id.user_complain_reason_checkbox1, "field 'cbReason1'");
    view = finder.findRequiredView(source, R.id.user_complain_reason_checkbox2, "field 'cbReason2'");
    target.cbReason2 = finder.castView(view, R.id.user_complain_reason_checkbox2, "field 'cbReason2'");
    view = finder.findRequiredView(source, R.id.user_complain_reason_checkbox3, "field 'cbReason3'");
    target.cbReason3 = finder.castView(view, R.id.user_complain_reason_checkbox3, "field 'cbReason3'");
    view = finder.findRequiredView(source, R.id.user_complain_reason_checkbox4, "field 'cbReason4'");
    target.cbReason4 = finder.castView(view, R.id.user_complain_reason_checkbox4, "field 'cbReason4'");
    view = finder.findRequiredView(source, R.id.back_btn, "method 'click'");
    // DebouncingOnClickListener drops a click that follows another too closely, which helps keep a
    // rapid double tap from reaching click twice.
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
    target.etDriverPhone = null;
    target.etRemark = null;
    target.etDriverName = null;
    target.etDriverCarId = null;
    target.cbReason1 = null;
    target.cbReason2 = null;
    target.cbReason3 = null;
    target.cbReason4 = null;
  }
}
