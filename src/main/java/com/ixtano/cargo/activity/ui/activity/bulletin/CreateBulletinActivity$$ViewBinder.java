/*
 * Connects CreateBulletinActivity's annotated fields and its click handler to the views of the
 * inflated layout. bind looks up fourteen views by id, casts each to the declared type of its
 * field and stores it. It then attaches a debouncing click listener to eleven views, and each
 * listener forwards to target.click, which tells them apart by view id. unbind clears the fourteen
 * fields again but leaves the listeners on their views.
 */
package com.ixtano.cargo.activity.ui.activity.bulletin;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixtano.cargo.activity.R;

/**
 * The type parameter lets one binder serve the activity and any subclass, since it only touches
 * fields and the click method they inherit.
 */
public class CreateBulletinActivity$$ViewBinder<T extends CreateBulletinActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the views are searched in, and finder decides how. findRequiredView
   * throws with the quoted description when an id is absent, so a layout missing any of these ids
   * fails binding instead of leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup, so each field is assigned before the next
    // lookup overwrites it.
    View view;
    view = finder.findRequiredView(source, R.id.create_order_starting_area, "field 'tvStartingArea'");
    // castView converts the found View to the field's type through its generic return. A layout
    // element of another class fails here, with the id and field named in the message.
    target.tvStartingArea = finder.castView(view, R.id.create_order_starting_area, "field 'tvStartingArea'");
    view = finder.findRequiredView(source, R.id.create_order_car_type, "field 'tvCarType'");
    target.tvCarType = finder.castView(view, R.id.create_order_car_type, "field 'tvCarType'");
    view = finder.findRequiredView(source, R.id.create_order_ending_area, "field 'tvEndingArea'");
    target.tvEndingArea = finder.castView(view, R.id.create_order_ending_area, "field 'tvEndingArea'");
    view = finder.findRequiredView(source, R.id.create_order_sum_weight, "field 'etCargoWeight'");
    target.etCargoWeight = finder.castView(view, R.id.create_order_sum_weight, "field 'etCargoWeight'");
    view = finder.findRequiredView(source, R.id.create_order_cargo_name, "field 'etCargoName'");
    target.etCargoName = finder.castView(view, R.id.create_order_cargo_name, "field 'etCargoName'");
    view = finder.findRequiredView(source, R.id.create_order_price, "field 'etOrderPrice'");
    target.etOrderPrice = finder.castView(view, R.id.create_order_price, "field 'etOrderPrice'");
    view = finder.findRequiredView(source, R.id.create_order_remark, "field 'etRemark'");
    target.etRemark = finder.castView(view, R.id.create_order_remark, "field 'etRemark'");
    view = finder.findRequiredView(source, R.id.create_order_cargo_type, "field 'tvCargoType'");
    target.tvCargoType = finder.castView(view, R.id.create_order_cargo_type, "field 'tvCargoType'");
    view = finder.findRequiredView(source, R.id.create_order_cargo_date, "field 'tvCargoDate'");
    target.tvCargoDate = finder.castView(view, R.id.create_order_cargo_date, "field 'tvCargoDate'");
    view = finder.findRequiredView(source, R.id.create_order_payment_method, "field 'tvPaymentMethod'");
    target.tvPaymentMethod = finder.castView(view, R.id.create_order_payment_method, "field 'tvPaymentMethod'");
    view = finder.findRequiredView(source, R.id.create_order_owner_detail, "field 'tvOwnerDetail'");
    target.tvOwnerDetail = finder.castView(view, R.id.create_order_owner_detail, "field 'tvOwnerDetail'");
    view = finder.findRequiredView(source, R.id.create_order_receiver_detail, "field 'tvReceiverDetail'");
    target.tvReceiverDetail = finder.castView(view, R.id.create_order_receiver_detail, "field 'tvReceiverDetail'");
    view = finder.findRequiredView(source, R.id.create_order_refresh_checkbox, "field 'cbRefresh'");
    target.cbRefresh = finder.castView(view, R.id.create_order_refresh_checkbox, "field 'cbRefresh'");
    view = finder.findRequiredView(source, R.id.create_order_save_route, "field 'cbSaveRoute'");
    target.cbSaveRoute = finder.castView(view, R.id.create_order_save_route, "field 'cbSaveRoute'");
    // From here on, each lookup is described as a method binding: the view is only needed to
    // attach a listener, and nothing is stored on the target.
    view = finder.findRequiredView(source, R.id.back_btn, "method 'click'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      // The debouncing base class ignores further clicks until the main thread has handled the
      // current one, so a quick double tap reaches click once.
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Commit goes through the same click method as every other view here, and the activity's
    // switch on the view id picks the action.
    view = finder.findRequiredView(source, R.id.commit_btn, "method 'click'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.create_order_starting_area_rellay, "method 'click'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.create_order_ending_area_rellay, "method 'click'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.create_order_owner_detail_rellay, "method 'click'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.create_order_cargo_type_rellay, "method 'click'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.create_order_cargo_date_rellay, "method 'click'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.create_order_payment_method_rellay, "method 'click'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.create_order_car_type_rellay, "method 'click'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.create_order_revceiver_detail_rellay, "method 'click'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    // This is the last of the eleven click bindings, and together they match the ids listed in the
    // activity's @OnClick annotation.
    view = finder.findRequiredView(source, R.id.select_commonly_btn, "method 'click'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  /**
   * Only the fields are cleared. The click listeners set in bind stay attached to their views and
   * still point at the target.
   */
  @Override public void unbind(T target) {
    target.tvStartingArea = null;
    target.tvCarType = null;
    target.tvEndingArea = null;
    target.etCargoWeight = null;
    target.etCargoName = null;
    target.etOrderPrice = null;
    target.etRemark = null;
    target.tvCargoType = null;
    target.tvCargoDate = null;
    target.tvPaymentMethod = null;
    target.tvOwnerDetail = null;
    target.tvReceiverDetail = null;
    target.cbRefresh = null;
    target.cbSaveRoute = null;
  }
}
