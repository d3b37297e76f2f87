/*
 * Resolves the seven views of an account record row by id, casts each one to its field's type, and
 * stores it in the holder. unbind nulls the same seven fields.
 */
package com.ixtano.cargo.activity.ui.holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixtano.cargo.activity.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class UserAccountListHolder$$ViewBinder<T extends UserAccountListHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is required, so the row layout must carry all seven ids, or binding fails and names
   * the missing field.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rellay_item, "field 'rellayItem'");
    target.rellayItem = finder.castView(view, R.id.rellay_item, "field 'rellayItem'");
    view = finder.findRequiredView(source, R.id.user_account_list_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.user_account_list_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.user_account_list_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.user_account_list_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.user_account_list_createtime, "field 'tvCreateTime'");
    target.tvCreateTime = finder.castView(view, R.id.user_account_list_createtime, "field 'tvCreateTime'");
    // user_account_status_icon is cast to SimpleDraweeView, so the view with that id must be of
    // that type for the cast to succeed.
    view = finder.findRequiredView(source, R.id.user_account_status_icon, "field 'ivStatusIcon'");
    target.ivStatusIcon = finder.castView(view, R.id.user_account_status_icon, "field 'ivStatusIcon'");
    view = finder.findRequiredView(source, R.id.user_account_list_price2, "field 'tvPrice2'");
    target.tvPrice2 = finder.castView(view, R.id.user_account_list_price2, "field 'tvPrice2'");
    view = finder.findRequiredView(source, R.id.user_account_list_bankno, "field 'tvBankno'");
    target.tvBankno = finder.castView(view, R.id.user_account_list_bankno, "field 'tvBankno'");
  }

  /**
   * Unbinding drops every view reference, so the holder no longer holds the row.
   */
  @Override public void unbind(T target) {
    target.rellayItem = null;
    target.tvType = null;
    target.tvPrice = null;
    target.tvCreateTime = null;
    target.ivStatusIcon = null;
    target.tvPrice2 = null;
    target.tvBankno = null;
  }
}
