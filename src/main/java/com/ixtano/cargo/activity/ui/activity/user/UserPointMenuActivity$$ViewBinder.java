/*
 * Binds UserPointMenuActivity's points text to tvPoint and sends clicks from the back, transfer
 * and shop buttons to the one click method, which switches on the view id; unbind clears tvPoint,
 * the only bound field.
 */
package com.ixtano.cargo.activity.ui.activity.user;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixtano.cargo.activity.R;

public class UserPointMenuActivity$$ViewBinder<T extends UserPointMenuActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The points text is the only view kept, because it is the only one the screen changes after
    // binding.
    view = finder.findRequiredView(source, R.id.user_point_menu_point_text, "field 'tvPoint'");
    target.tvPoint = finder.castView(view, R.id.user_point_menu_point_text, "field 'tvPoint'");
    view = finder.findRequiredView(source, R.id.back_btn, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Each button gets its own listener instance, but every one calls click with the tapped view.
    view = finder.findRequiredView(source, R.id.user_point_menu_transfer_btn, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_point_menu_shop_btn, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.tvPoint = null;
  }
}
