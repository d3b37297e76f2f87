/*
 * Connects ProfileMenuActivity's annotated view fields and its single click handler to the views
 * in the inflated layout. bind looks up each id and stores the typed view in the matching field
 * where one exists. Where a click is wanted, it attaches a debouncing listener that hands the
 * clicked view to target.click, which then dispatches on the view's id. unbind later clears the
 * stored fields so the activity stops holding those views.
 */
package com.ixtano.cargo.activity.ui.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixtano.cargo.activity.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * T is bounded to ProfileMenuActivity so the fields and click method assigned here are reachable
 * on it; those members have no access modifier in the activity, which is why this class sits in
 * the same package.
 */
public class ProfileMenuActivity$$ViewBinder<T extends ProfileMenuActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup here is required: findRequiredView throws when an id is absent from the layout
   * and puts the quoted description in its message, so a layout missing any of these ids fails
   * during bind rather than later through a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each listener captures target, not view, so
    // reassigning it between lookups does not affect listeners already attached.
    View view;
    // The description names both the field and the method, so an error message points at every
    // binding this one id serves.
    view = finder.findRequiredView(source, R.id.profile_menu_user_icon, "field 'ivUserIcon' and method 'click'");
    // castView casts to the field's declared type (SimpleDraweeView here) and reports the
    // description if the layout holds a different view class under this id.
    target.ivUserIcon = finder.castView(view, R.id.profile_menu_user_icon, "field 'ivUserIcon'");
    // DebouncingOnClickListener ignores a repeat click that arrives before it re-enables itself on
    // a later main-thread post, so a fast double tap starts one action, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // Every listener in this method forwards to the same target.click, which tells the sources
        // apart by v.getId().
        target.click(p0);
      }
    });
    // Ids described with only a field and no 'method' are display-only and get no click listener.
    view = finder.findRequiredView(source, R.id.profile_menu_user_name, "field 'tvUserName'");
    target.tvUserName = finder.castView(view, R.id.profile_menu_user_name, "field 'tvUserName'");
    view = finder.findRequiredView(source, R.id.profile_menu_user_qrcode, "field 'btnUserQRCode' and method 'click'");
    target.btnUserQRCode = finder.castView(view, R.id.profile_menu_user_qrcode, "field 'btnUserQRCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.profile_menu_user_auth_status, "field 'tvVerifyStatus' and method 'click'");
    target.tvVerifyStatus = finder.castView(view, R.id.profile_menu_user_auth_status, "field 'tvVerifyStatus'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.profile_menu_user_balance, "field 'tvBalance'");
    target.tvBalance = finder.castView(view, R.id.profile_menu_user_balance, "field 'tvBalance'");
    view = finder.findRequiredView(source, R.id.profile_menu_user_point, "field 'tvPoint'");
    target.tvPoint = finder.castView(view, R.id.profile_menu_user_point, "field 'tvPoint'");
    view = finder.findRequiredView(source, R.id.profile_menu_user_deposit, "field 'tvDeposit'");
    target.tvDeposit = finder.castView(view, R.id.profile_menu_user_deposit, "field 'tvDeposit'");
    view = finder.findRequiredView(source, R.id.profile_menu_notification_count, "field 'tvNotificationCount'");
    target.tvNotificationCount = finder.castView(view, R.id.profile_menu_notification_count, "field 'tvNotificationCount'");
    view = finder.findRequiredView(source, R.id.profile_menu_driver_request_count, "field 'tvDriverRequestCount'");
    target.tvDriverRequestCount = finder.castView(view, R.id.profile_menu_driver_request_count, "field 'tvDriverRequestCount'");
    view = finder.findRequiredView(source, R.id.profile_menu_user_signed_btn, "field 'btnSigned' and method 'click'");
    target.btnSigned = finder.castView(view, R.id.profile_menu_user_signed_btn, "field 'btnSigned'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    // From here on the ids have no field in the target; each view is looked up only to attach the
    // click listener, yet it is still required to exist.
    view = finder.findRequiredView(source, R.id.back_btn, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.profile_menu_delivery_order_btn, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.profile_menu_shop_btn, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.profile_menu_notification_btn, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.profile_menu_my_driver_btn, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.profile_menu_follow_driver_btn, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.profile_menu_invite_btn, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.profile_menu_help_btn, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.profile_menu_feedback_btn, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.profile_menu_about_btn, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.profile_menu_user_deposit_rellay, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.profile_menu_user_balance_rellay, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.profile_menu_user_point_rellay, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.profile_menu_union_btn, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.profile_menu_sound_btn, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  /**
   * Clears only the ten stored view fields; listeners attached in bind stay on their views, and
   * the fifteen ids bound without a field need nothing here.
   */
  @Override public void unbind(T target) {
    target.ivUserIcon = null;
    target.tvUserName = null;
    target.btnUserQRCode = null;
    target.tvVerifyStatus = null;
    target.tvBalance = null;
    target.tvPoint = null;
    target.tvDeposit = null;
    target.tvNotificationCount = null;
    target.tvDriverRequestCount = null;
    target.btnSigned = null;
  }
}
