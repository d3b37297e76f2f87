/*
 * Binds the deposit screen's views onto a UserDepositActivity. It looks up the balance text and
 * the account list by id and stores them in the activity's fields. Clicks on the back and recharge
 * buttons go to the activity's click method. bind must run after the layout is set, and unbind
 * clears the two fields.
 */
package com.ixtano.cargo.activity.ui.activity.user;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixtano.cargo.activity.R;

public class UserDepositActivity$$ViewBinder<T extends UserDepositActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field if the layout lacks this id, so a
    // renamed id shows up at bind time.
    view = finder.findRequiredView(source, R.id.user_deposit_point_text, "field 'tvUserDeposit'");
    target.tvUserDeposit = finder.castView(view, R.id.user_deposit_point_text, "field 'tvUserDeposit'");
    view = finder.findRequiredView(source, R.id.user_deposit_list_listview, "field 'lvUserAccount'");
    target.lvUserAccount = finder.castView(view, R.id.user_deposit_list_listview, "field 'lvUserAccount'");
    view = finder.findRequiredView(source, R.id.back_btn, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_deposit_recharge_btn, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.click(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.tvUserDeposit = null;
    target.lvUserAccount = null;
  }
}
