/*
 * Connects a UserPointListHolder to its row layout. bind looks up seven views by id inside source,
 * casts each one to its field's type and stores it on the holder. unbind sets the same seven
 * fields back to null. The holder's setData dereferences these fields, so bind must run before it,
 * and the fields must not be used after unbind.
 */
package com.ixtano.cargo.activity.ui.holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixtano.cargo.activity.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class UserPointListHolder$$ViewBinder<T extends com.ixtano.cargo.activity.ui.holder.UserPointListHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from source, and the quoted field name goes
    // into that error. castView fails the same way when the found view is not of the field's
    // class.
    view = (View) finder.findRequiredView(source, R.id.rellay_item, "field 'rellayItem'");
    target.rellayItem = (RelativeLayout) finder.castView(view, R.id.rellay_item, "field 'rellayItem'");
    view = (View) finder.findRequiredView(source, R.id.user_account_list_type, "field 'tvType'");
    target.tvType = (TextView) finder.castView(view, R.id.user_account_list_type, "field 'tvType'");
    view = (View) finder.findRequiredView(source, R.id.user_account_list_price, "field 'tvPrice'");
    target.tvPrice = (TextView) finder.castView(view, R.id.user_account_list_price, "field 'tvPrice'");
    view = (View) finder.findRequiredView(source, R.id.user_account_list_createtime, "field 'tvCreateTime'");
    target.tvCreateTime = (TextView) finder.castView(view, R.id.user_account_list_createtime, "field 'tvCreateTime'");
    view = (View) finder.findRequiredView(source, R.id.user_account_status_icon, "field 'ivStatusIcon'");
    target.ivStatusIcon = (SimpleDraweeView) finder.castView(view, R.id.user_account_status_icon, "field 'ivStatusIcon'");
    view = (View) finder.findRequiredView(source, R.id.user_account_list_price2, "field 'tvPrice2'");
    target.tvPrice2 = (TextView) finder.castView(view, R.id.user_account_list_price2, "field 'tvPrice2'");
    view = (View) finder.findRequiredView(source, R.id.user_account_list_bankno, "field 'tvBankno'");
    target.tvBankno = (TextView) finder.castView(view, R.id.user_account_list_bankno, "field 'tvBankno'");
  }

  @Override
  public void unbind(T target) {
    // Drops every view reference, so the holder no longer keeps the row's views reachable.
    target.rellayItem = null;
    target.tvType = null;
    target.tvPrice = null;
    target.tvCreateTime = null;
    target.ivStatusIcon = null;
    target.tvPrice2 = null;
    target.tvBankno = null;
  }
}
