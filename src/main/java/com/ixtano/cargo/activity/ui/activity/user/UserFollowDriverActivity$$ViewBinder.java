/*
 * Binds UserFollowDriverActivity's RecyclerView to lvFollowDriver and routes back-button clicks to
 * click; unbind clears the field.
 */
package com.ixtano.cargo.activity.ui.activity.user;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixtano.cargo.activity.R;

public class UserFollowDriverActivity$$ViewBinder<T extends UserFollowDriverActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.user_follow_driver_listview, "field 'lvFollowDriver'");
    // castView casts the found view to RecyclerView, the declared type of lvFollowDriver, so a
    // different view type at this id fails here rather than later.
    target.lvFollowDriver = finder.castView(view, R.id.user_follow_driver_listview, "field 'lvFollowDriver'");
    view = finder.findRequiredView(source, R.id.back_btn, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.lvFollowDriver = null;
  }
}
