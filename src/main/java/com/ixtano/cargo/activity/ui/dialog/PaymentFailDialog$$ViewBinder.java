/*
 * Binds PaymentFailDialog's remark text into tvRemark and routes its single commit button to click
 * through a debouncing listener. The layout must hold both ids, or findRequiredView throws.
 */
package com.ixtano.cargo.activity.ui.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixtano.cargo.activity.R;

public class PaymentFailDialog$$ViewBinder<T extends PaymentFailDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dialog_payment_fail_remark, "field 'tvRemark'");
    target.tvRemark = finder.castView(view, R.id.dialog_payment_fail_remark, "field 'tvRemark'");
    view = finder.findRequiredView(source, R.id.commit_btn, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.click(view);
      }
    });
  }

  @Override public void unbind(T target) {
    // Only the field is cleared; the button keeps its listener.
    target.tvRemark = null;
  }
}
