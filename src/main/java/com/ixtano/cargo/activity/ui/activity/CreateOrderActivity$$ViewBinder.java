/*
 * Connects CreateOrderActivity's annotated view fields and its click handler to the inflated
 * layout. bind looks up each view by resource id in source through the Butterknife Finder and
 * casts it. It stores each one on the target's fields, then attaches a debouncing listener to each
 * clickable id that forwards to target.click(View). unbind sets the same seventeen fields back to
 * null. bind needs the layout to be in place already, because every lookup here is required.
 */
package com.ixtano.cargo.activity.ui.activity;

import android.view.View;

import com.ixtano.cargo.activity.R;

/**
 * T is bounded by CreateOrderActivity so that bind and unbind can write its fields directly, which
 * is why those fields are package-private and not private.
 */
public class CreateOrderActivity$$ViewBinder<T extends com.ixtano.cargo.activity.ui.activity.CreateOrderActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * The single View local is reused for every lookup. findRequiredView throws, with the quoted
   * description in its message, when an id is absent, so a layout missing any of these ids fails
   * here instead of leaving a null field behind.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.create_order_starting_area, "field 'tvStartingArea'");
    // castView converts to the field's declared type, TextView here; a view of another type at
    // this id fails with the same description instead of a bare ClassCastException.
    target.tvStartingArea = finder.castView(view, R.id.create_order_starting_area, "field 'tvStartingArea'");
    view = finder.findRequiredView(source, R.id.create_order_car_type, "field 'tvCarType'");
    target.tvCarType = finder.castView(view, R.id.create_order_car_type, "field 'tvCarType'");
    view = finder.findRequiredView(source, R.id.create_order_ending_area, "field 'tvEndingArea'");
    target.tvEndingArea = finder.castView(view, R.id.create_order_ending_area, "field 'tvEndingArea'");
    view = finder.findRequiredView(source, R.id.create_order_cargo_weight, "field 'etCargoWeight'");
    // The five EditText fields bound from here to etRemark are the free-text inputs that
    // requestCreateOrder reads and parses.
    target.etCargoWeight = finder.castView(view, R.id.create_order_cargo_weight, "field 'etCargoWeight'");
    view = finder.findRequiredView(source, R.id.create_order_cargo_cube, "field 'etCargoCube'");
    target.etCargoCube = finder.castView(view, R.id.create_order_cargo_cube, "field 'etCargoCube'");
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
    view = finder.findRequiredView(source, R.id.create_order_load_type, "field 'tvLoadType'");
    target.tvLoadType = finder.castView(view, R.id.create_order_load_type, "field 'tvLoadType'");
    view = finder.findRequiredView(source, R.id.create_order_payment_method, "field 'tvPaymentMethod'");
    target.tvPaymentMethod = finder.castView(view, R.id.create_order_payment_method, "field 'tvPaymentMethod'");
    view = finder.findRequiredView(source, R.id.create_order_owner_detail, "field 'tvOwnerDetail'");
    target.tvOwnerDetail = finder.castView(view, R.id.create_order_owner_detail, "field 'tvOwnerDetail'");
    view = finder.findRequiredView(source, R.id.create_order_receiver_detail, "field 'tvReceiverDetail'");
    target.tvReceiverDetail = finder.castView(view, R.id.create_order_receiver_detail, "field 'tvReceiverDetail'");
    view = finder.findRequiredView(source, R.id.create_order_is_dengerous, "field 'tvIsDengerous'");
    target.tvIsDengerous = finder.castView(view, R.id.create_order_is_dengerous, "field 'tvIsDengerous'");
    view = finder.findRequiredView(source, R.id.create_order_refresh_checkbox, "field 'cbRefresh'");
    // The two CheckBox fields are read on submit to set the refresh and saved-route flags.
    target.cbRefresh = finder.castView(view, R.id.create_order_refresh_checkbox, "field 'cbRefresh'");
    view = finder.findRequiredView(source, R.id.create_order_save_route, "field 'cbSaveRoute'");
    target.cbSaveRoute = finder.castView(view, R.id.create_order_save_route, "field 'cbSaveRoute'");
    // Click bindings start here: the description names method 'click' instead of a field, and the
    // view is only used to hang a listener on, not stored.
    view = finder.findRequiredView(source, com.ixtano.cargo.activity.R.id.back_btn, "method 'click'");
    ((View) view).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      // DebouncingOnClickListener passes a tap on to doClick only when no earlier tap is still
      // waiting to be re-enabled, which keeps a quick double tap from running click twice.
      @Override public void doClick(
        android.view.View p0
      ) {
        // Every listener forwards to the same target.click, which tells the sources apart by the
        // id of the view it receives.
        target.click(p0);
      }
    });
    // Debouncing matters most on the commit button, since click on it submits the order.
    view = finder.findRequiredView(source, com.ixtano.cargo.activity.R.id.commit_btn, "method 'click'");
    ((View) view).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.click(p0);
      }
    });
    // The rows ending in _rellay are whole layout rows made clickable; their labels are bound
    // separately above, so the row and its text carry different ids.
    view = finder.findRequiredView(source, com.ixtano.cargo.activity.R.id.create_order_starting_area_rellay, "method 'click'");
    ((View) view).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, com.ixtano.cargo.activity.R.id.create_order_ending_area_rellay, "method 'click'");
    ((View) view).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, com.ixtano.cargo.activity.R.id.create_order_owner_detail_rellay, "method 'click'");
    ((View) view).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, com.ixtano.cargo.activity.R.id.create_order_cargo_type_rellay, "method 'click'");
    ((View) view).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, com.ixtano.cargo.activity.R.id.create_order_cargo_date_rellay, "method 'click'");
    ((View) view).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, com.ixtano.cargo.activity.R.id.create_order_load_type_rellay, "method 'click'");
    ((View) view).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, com.ixtano.cargo.activity.R.id.create_order_payment_method_rellay, "method 'click'");
    ((View) view).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, com.ixtano.cargo.activity.R.id.create_order_car_type_rellay, "method 'click'");
    ((View) view).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.click(p0);
      }
    });
    // The id is used exactly as written here and must match the layout and the @OnClick list in
    // the activity, or the required lookup throws.
    view = finder.findRequiredView(source, com.ixtano.cargo.activity.R.id.create_order_revceiver_detail_rellay, "method 'click'");
    ((View) view).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.click(p0);
      }
    });
    // This button opens the saved-order picker through the same click method.
    view = finder.findRequiredView(source, com.ixtano.cargo.activity.R.id.select_commonly_btn, "method 'click'");
    ((View) view).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, com.ixtano.cargo.activity.R.id.create_order_is_dengerous_rellay, "method 'click'");
    ((View) view).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.click(p0);
      }
    });
  }

  /**
   * Clears only the seventeen fields assigned in bind; the click listeners set in bind stay
   * attached to their views.
   */
  @Override public void unbind(T target) {
    target.tvStartingArea = null;
    target.tvCarType = null;
    target.tvEndingArea = null;
    target.etCargoWeight = null;
    target.etCargoCube = null;
    target.etCargoName = null;
    target.etOrderPrice = null;
    target.etRemark = null;
    target.tvCargoType = null;
    target.tvCargoDate = null;
    target.tvLoadType = null;
    target.tvPaymentMethod = null;
    target.tvOwnerDetail = null;
    target.tvReceiverDetail = null;
    target.tvIsDengerous = null;
    target.cbRefresh = null;
    target.cbSaveRoute = null;
  }
}
