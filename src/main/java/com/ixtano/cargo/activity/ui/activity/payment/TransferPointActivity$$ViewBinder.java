/*
 * Binds the transfer screen's amount input and three text views into the activity's fields by id.
 * It also sends clicks on the back and commit buttons to target.click. unbind clears the four
 * fields afterwards.
 */
package com.ixtano.cargo.activity.ui.activity.payment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixtano.cargo.activity.R;

public class TransferPointActivity$$ViewBinder<T extends TransferPointActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with an error naming the quoted field if the layout has no such id.
    view = finder.findRequiredView(source, R.id.transfer_point_transfer_number, "field 'etNumber'");
    target.etNumber = finder.castView(view, R.id.transfer_point_transfer_number, "field 'etNumber'");
    view = finder.findRequiredView(source, R.id.transfer_point_balance_text, "field 'tvBalance'");
    target.tvBalance = finder.castView(view, R.id.transfer_point_balance_text, "field 'tvBalance'");
    view = finder.findRequiredView(source, R.id.transfer_point_point_text, "field 'tvPoint'");
    target.tvPoint = finder.castView(view, R.id.transfer_point_point_text, "field 'tvPoint'");
    view = finder.findRequiredView(source, R.id.transfer_point_proportion_text, "field 'tvProportion'");
    target.tvProportion = finder.castView(view, R.id.transfer_point_proportion_text, "field 'tvProportion'");
    view = finder.findRequiredView(source, R.id.back_btn, "method 'click'");
    // Both button listeners have the same shape and differ only in the view passed to click, which
    // switches on its id.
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
   * The two buttons have no fields, so only the input and the three text views are cleared.
   */
  @Override public void unbind(T target) {
    target.etNumber = null;
    target.tvBalance = null;
    target.tvPoint = null;
    target.tvProportion = null;
  }
}
