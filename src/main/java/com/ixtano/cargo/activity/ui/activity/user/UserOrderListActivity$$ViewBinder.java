/*
 * Binds the views of a UserOrderListActivity to its fields and sends every click to the activity's
 * single click(View) handler. bind looks up each view by resource id in source through the finder,
 * casts it to the field's type and stores it on the target. For the twelve clickable views it also
 * attaches a listener that calls target.click. unbind clears the sixteen view fields, so it must
 * run only after the activity no longer touches them.
 */
package com.ixtano.cargo.activity.ui.activity.user;

import android.view.View;

import butterknife.ButterKnife;

import com.ixtano.cargo.activity.R;

/**
 * T is bounded to the activity, so bind and unbind can read and write its non-private view fields
 * directly.
 */
public class UserOrderListActivity$$ViewBinder<T extends com.ixtano.cargo.activity.ui.activity.user.UserOrderListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Must run before the activity reads any bound field, because each field stays null until the
   * matching assignment below.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single scratch variable is reused for every lookup, since each view is needed only long
    // enough to store it and attach its listener.
    View view;
    // findRequiredView fails when the id is absent from source, and castView fails when the view
    // is not of the field's type; the quoted text names the field in that error message.
    view = finder.findRequiredView(source, R.id.delivery_order_list_refreshlayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.delivery_order_list_refreshlayout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.delivery_order_list_listview, "field 'lvOrderList'");
    target.lvOrderList = finder.castView(view, R.id.delivery_order_list_listview, "field 'lvOrderList'");
    view = finder.findRequiredView(source, R.id.delivery_order_list_refreshlayout2, "field 'refreshLayout2'");
    target.refreshLayout2 = finder.castView(view, R.id.delivery_order_list_refreshlayout2, "field 'refreshLayout2'");
    view = finder.findRequiredView(source, R.id.delivery_order_list_listview2, "field 'lvOrderList2'");
    target.lvOrderList2 = finder.castView(view, R.id.delivery_order_list_listview2, "field 'lvOrderList2'");
    // The same view both fills a field and gets a click listener, so the listener is attached to
    // the exact instance stored in btnTab2.
    view = finder.findRequiredView(source, R.id.user_delivery_order_tab2, "field 'btnTab2' and method 'click'");
    target.btnTab2 = finder.castView(view, R.id.user_delivery_order_tab2, "field 'btnTab2'");
    // ButterKnife's debouncing listener drops further clicks until its reset is posted to the main
    // thread, so a quick double tap reaches click once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        // Every listener forwards to the one click method, which tells the sources apart by view
        // id.
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_delivery_order_tab3, "field 'btnTab3' and method 'click'");
    target.btnTab3 = finder.castView(view, R.id.user_delivery_order_tab3, "field 'btnTab3'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_delivery_order_tab4, "field 'btnTab4' and method 'click'");
    target.btnTab4 = finder.castView(view, R.id.user_delivery_order_tab4, "field 'btnTab4'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.click(p0);
      }
    });
    // The two containers are bound without listeners; the title buttons toggle their visibility to
    // switch between the lists.
    view = finder.findRequiredView(source, R.id.user_order_linlay1, "field 'linlayOrder1'");
    target.linlayOrder1 = finder.castView(view, R.id.user_order_linlay1, "field 'linlayOrder1'");
    view = finder.findRequiredView(source, R.id.user_order_linlay2, "field 'linlayOrder2'");
    target.linlayOrder2 = finder.castView(view, R.id.user_order_linlay2, "field 'linlayOrder2'");
    view = finder.findRequiredView(source, R.id.user_order_title_btn1, "field 'orderTitle1' and method 'click'");
    target.orderTitle1 = finder.castView(view, R.id.user_order_title_btn1, "field 'orderTitle1'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_order_title_btn2, "field 'orderTitle2' and method 'click'");
    target.orderTitle2 = finder.castView(view, R.id.user_order_title_btn2, "field 'orderTitle2'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.click(p0);
      }
    });
    // The five bulletin tabs follow the same pattern as the delivery tabs and also land in click.
    view = finder.findRequiredView(source, R.id.user_bulletin_order_tab1, "field 'btnBulletinTab1' and method 'click'");
    target.btnBulletinTab1 = finder.castView(view, R.id.user_bulletin_order_tab1, "field 'btnBulletinTab1'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_bulletin_order_tab2, "field 'btnBulletinTab2' and method 'click'");
    target.btnBulletinTab2 = finder.castView(view, R.id.user_bulletin_order_tab2, "field 'btnBulletinTab2'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_bulletin_order_tab3, "field 'btnBulletinTab3' and method 'click'");
    target.btnBulletinTab3 = finder.castView(view, R.id.user_bulletin_order_tab3, "field 'btnBulletinTab3'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_bulletin_order_tab4, "field 'btnBulletinTab4' and method 'click'");
    target.btnBulletinTab4 = finder.castView(view, R.id.user_bulletin_order_tab4, "field 'btnBulletinTab4'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_bulletin_order_tab5, "field 'btnBulletinTab5' and method 'click'");
    target.btnBulletinTab5 = finder.castView(view, R.id.user_bulletin_order_tab5, "field 'btnBulletinTab5'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.click(p0);
      }
    });
    // The back button and the demand-list button get only a listener and no field, so unbind has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.back_btn, "method 'click'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_demand_list_btn, "method 'click'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.click(p0);
      }
    });
  }

  /**
   * Nulls exactly the sixteen fields that bind assigned; the click listeners stay attached to
   * their views.
   */
  @Override
  public void unbind(T target) {
    target.refreshLayout = null;
    target.lvOrderList = null;
    target.refreshLayout2 = null;
    target.lvOrderList2 = null;
    target.btnTab2 = null;
    target.btnTab3 = null;
    target.btnTab4 = null;
    target.linlayOrder1 = null;
    target.linlayOrder2 = null;
    target.orderTitle1 = null;
    target.orderTitle2 = null;
    target.btnBulletinTab1 = null;
    target.btnBulletinTab2 = null;
    target.btnBulletinTab3 = null;
    target.btnBulletinTab4 = null;
    target.btnBulletinTab5 = null;
  }
}
