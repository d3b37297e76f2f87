/*
 * Copies four views, looked up by id in a bank-card row, into a UserBankListHolder's fields, and
 * clears them again on unbind. bind must run before the holder's setData reads those fields, and
 * after unbind the fields are null.
 */
package com.ixtano.cargo.activity.ui.holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixtano.cargo.activity.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class UserBankListHolder$$ViewBinder<T extends UserBankListHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each required lookup fails with the quoted field name if the id is absent. castView fails if
   * the view is not the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rellay_item, "field 'rellayItem'");
    target.rellayItem = finder.castView(view, R.id.rellay_item, "field 'rellayItem'");
    view = finder.findRequiredView(source, R.id.user_bank_icon, "field 'ivBankIcon'");
    target.ivBankIcon = finder.castView(view, R.id.user_bank_icon, "field 'ivBankIcon'");
    view = finder.findRequiredView(source, R.id.user_bank_name, "field 'tvBankName'");
    target.tvBankName = finder.castView(view, R.id.user_bank_name, "field 'tvBankName'");
    view = finder.findRequiredView(source, R.id.user_bank_cardno, "field 'tvCardNo'");
    target.tvCardNo = finder.castView(view, R.id.user_bank_cardno, "field 'tvCardNo'");
  }

  @Override public void unbind(T target) {
    target.rellayItem = null;
    target.ivBankIcon = null;
    target.tvBankName = null;
    target.tvCardNo = null;
  }
}
