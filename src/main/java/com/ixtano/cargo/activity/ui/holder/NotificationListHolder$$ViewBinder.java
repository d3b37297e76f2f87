/*
 * Binds the three views of a notification row to the fields of NotificationListHolder and nulls
 * them in unbind. Here rellayItem is cast to LinearLayout, which matches that holder's field, so
 * the layout's rellay_item must be a LinearLayout in this row.
 */
package com.ixtano.cargo.activity.ui.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixtano.cargo.activity.R;

public class NotificationListHolder$$ViewBinder<T extends NotificationListHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rellay_item, "field 'rellayItem'");
    target.rellayItem = finder.castView(view, R.id.rellay_item, "field 'rellayItem'");
    view = finder.findRequiredView(source, R.id.notification_list_text, "field 'tvNotificationDetail'");
    target.tvNotificationDetail = finder.castView(view, R.id.notification_list_text, "field 'tvNotificationDetail'");
    view = finder.findRequiredView(source, R.id.notification_list_time, "field 'tvCreateTime'");
    target.tvCreateTime = finder.castView(view, R.id.notification_list_time, "field 'tvCreateTime'");
  }

  /**
   * Clears the same three fields that bind assigned.
   */
  @Override public void unbind(T target) {
    target.rellayItem = null;
    target.tvNotificationDetail = null;
    target.tvCreateTime = null;
  }
}
