/*
 * Binds the notification screen onto a UserNotificationActivity. It stores the refresh layout and
 * the list in the activity's fields and sends back button clicks to the activity's click method;
 * unbind clears both fields.
 */
package com.ixtano.cargo.activity.ui.activity.user;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.ixtano.cargo.activity.R;

public class UserNotificationActivity$$ViewBinder<T extends UserNotificationActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The refresh layout is looked up first. findRequiredView fails with a message naming the
    // field if the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.user_notification_refreshlayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.user_notification_refreshlayout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.user_notification_listview, "field 'lvUserNotification'");
    target.lvUserNotification = finder.castView(view, R.id.user_notification_listview, "field 'lvUserNotification'");
    view = finder.findRequiredView(source, R.id.back_btn, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.click(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.refreshLayout = null;
    target.lvUserNotification = null;
  }
}
