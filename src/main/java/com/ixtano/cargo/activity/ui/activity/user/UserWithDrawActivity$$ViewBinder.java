/*
 * Binds the withdraw screen's views and click handling to a UserWithDrawActivity instance. bind
 * looks up four required views by id in the source, casts each to its field's type and stores it
 * on the target. It then fetches three more views by numeric id and gives each a
 * DebouncingOnClickListener that forwards the click, with the tapped view, to target.click, which
 * branches on the view id. unbind clears only the four view fields; the click listeners stay
 * attached to their views.
 */
package com.ixtano.cargo.activity.ui.activity.user;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixtano.cargo.activity.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class UserWithDrawActivity$$ViewBinder<T extends com.ixtano.cargo.activity.ui.activity.user.UserWithDrawActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string passed with each lookup is used by the finder to name the failing
    // field or method when a required view is absent.
    view = finder.findRequiredView(source, R.id.user_bank_icon, "field 'ivBankIcon'");
    target.ivBankIcon = finder.castView(view, R.id.user_bank_icon, "field 'ivBankIcon'");
    view = finder.findRequiredView(source, R.id.user_bank_name, "field 'tvBankName'");
    target.tvBankName = finder.castView(view, R.id.user_bank_name, "field 'tvBankName'");
    view = finder.findRequiredView(source, R.id.user_bank_cardno, "field 'tvCardNo'");
    target.tvCardNo = finder.castView(view, R.id.user_bank_cardno, "field 'tvCardNo'");
    view = finder.findRequiredView(source, R.id.user_withdraw_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.user_withdraw_price, "field 'tvPrice'");
    // All three listeners call the same method, so every id bound here must also appear as a case
    // in the target's click switch, or the tap does nothing.
    view = finder.findRequiredView(source, 2131558521, "method 'click'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, 2131558595, "method 'click'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, 2131558934, "method 'click'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.click(p0);
        }
      });
  }

  /**
   * Nulls each field that bind assigned, so after unbind those fields no longer hold views from
   * the bound layout.
   */
  @Override public void unbind(T target) {
    target.ivBankIcon = null;
    target.tvBankName = null;
    target.tvCardNo = null;
    target.tvPrice = null;
  }
}
