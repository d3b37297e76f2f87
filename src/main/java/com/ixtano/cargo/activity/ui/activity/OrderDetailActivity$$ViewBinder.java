/*
 * Connects the order detail screen's views to an OrderDetailActivity through ButterKnife's
 * ViewBinder contract. bind looks up each view by resource ID in source, casts it to the type of
 * the matching target field and stores it there. For buttons and call views, bind also installs a
 * click listener that forwards to target.click. unbind later sets every field that bind filled
 * back to null. The binder keeps no state of its own; all state lives in the target's fields, so
 * bind must run once the layout holding these IDs exists and before the activity reads any of
 * them.
 */
package com.ixtano.cargo.activity.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixtano.cargo.activity.R;

/**
 * The type parameter lets this binder serve OrderDetailActivity or any subclass of it. Every field
 * is written directly as target.name, so those fields must be visible from this package, and each
 * must have a type that the view found under its ID can be cast to.
 */
public class OrderDetailActivity$$ViewBinder<T extends com.ixtano.cargo.activity.ui.activity.OrderDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs straight through in a fixed order with no branching: one lookup per resource ID, then a
   * cast, then a listener where needed. target is final so the anonymous listeners can capture it.
   * If a lookup or cast throws, the method stops there: fields assigned earlier keep their views,
   * every later field keeps its old value, and no later listener is installed.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each listener is attached to whatever view holds at
    // that moment, so a listener must be installed right after its own lookup, before the next
    // lookup replaces the value.
    View view;
    // findRequiredView searches source for the ID and fails with an exception when nothing is
    // found. The quoted description tells which field the missing view was meant for. For example,
    // if the layout lacks the starting point area ID, binding ends at this first step with no
    // field set at all.
    view = finder.findRequiredView(source, R.id.delivery_order_detail_starting_point_area, "field 'tvStartingPointArea'");
    // castView returns the view as the declared type of tvStartingPointArea, inferred from the
    // assignment. If the view's class does not fit that type, it fails with an error that carries
    // the same description rather than leaving a wrongly typed field behind.
    target.tvStartingPointArea = finder.castView(view, R.id.delivery_order_detail_starting_point_area, "field 'tvStartingPointArea'");
    view = finder.findRequiredView(source, R.id.delivery_order_starting_point_city, "field 'tvStartingPointCity'");
    target.tvStartingPointCity = finder.castView(view, R.id.delivery_order_starting_point_city, "field 'tvStartingPointCity'");
    view = finder.findRequiredView(source, R.id.delivery_order_detail_density, "field 'tvDensity'");
    target.tvDensity = finder.castView(view, R.id.delivery_order_detail_density, "field 'tvDensity'");
    view = finder.findRequiredView(source, R.id.delivery_order_detail_ending_point_area, "field 'tvEndingPointArea'");
    target.tvEndingPointArea = finder.castView(view, R.id.delivery_order_detail_ending_point_area, "field 'tvEndingPointArea'");
    view = finder.findRequiredView(source, R.id.delivery_order_ending_point_city, "field 'tvEndingPointCity'");
    target.tvEndingPointCity = finder.castView(view, R.id.delivery_order_ending_point_city, "field 'tvEndingPointCity'");
    view = finder.findRequiredView(source, R.id.delivery_order_detail_create_date, "field 'tvCreateDate'");
    target.tvCreateDate = finder.castView(view, R.id.delivery_order_detail_create_date, "field 'tvCreateDate'");
    view = finder.findRequiredView(source, R.id.delivery_order_detail_car_type, "field 'tvCarType'");
    target.tvCarType = finder.castView(view, R.id.delivery_order_detail_car_type, "field 'tvCarType'");
    view = finder.findRequiredView(source, R.id.delivery_order_detail_car_length, "field 'tvCarLength'");
    target.tvCarLength = finder.castView(view, R.id.delivery_order_detail_car_length, "field 'tvCarLength'");
    view = finder.findRequiredView(source, R.id.delivery_order_detail_car_weight, "field 'tvCarWeight'");
    target.tvCarWeight = finder.castView(view, R.id.delivery_order_detail_car_weight, "field 'tvCarWeight'");
    view = finder.findRequiredView(source, R.id.delivery_order_detail_car_cube, "field 'tvCarCube'");
    target.tvCarCube = finder.castView(view, R.id.delivery_order_detail_car_cube, "field 'tvCarCube'");
    view = finder.findRequiredView(source, R.id.delivery_order_detail_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.delivery_order_detail_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.delivery_order_detail_cargo_type, "field 'tvCargoType'");
    target.tvCargoType = finder.castView(view, R.id.delivery_order_detail_cargo_type, "field 'tvCargoType'");
    view = finder.findRequiredView(source, R.id.delivery_order_detail_cargo_load_time, "field 'tvCargoLoadTime'");
    target.tvCargoLoadTime = finder.castView(view, R.id.delivery_order_detail_cargo_load_time, "field 'tvCargoLoadTime'");
    view = finder.findRequiredView(source, R.id.delivery_order_detail_cargo_unload, "field 'tvCargoUnload'");
    target.tvCargoUnload = finder.castView(view, R.id.delivery_order_detail_cargo_unload, "field 'tvCargoUnload'");
    view = finder.findRequiredView(source, R.id.delivery_order_detail_remark, "field 'tvRemark'");
    target.tvRemark = finder.castView(view, R.id.delivery_order_detail_remark, "field 'tvRemark'");
    // The list view is only stored here; nothing in bind gives it an adapter or items, so the
    // activity has to fill it after binding.
    view = finder.findRequiredView(source, R.id.delivery_order_detail_driver_listview, "field 'lvOwnerDriverList'");
    target.lvOwnerDriverList = finder.castView(view, R.id.delivery_order_detail_driver_listview, "field 'lvOwnerDriverList'");
    // This description names both the field and the click method, because this one view serves
    // both roles. The cast on the next line uses the field-only text, so a missing ID and an
    // incompatible type produce different messages for the same view.
    view = finder.findRequiredView(source, R.id.select_other_driver_btn, "field 'btnSelectOtherDriver' and method 'click'");
    target.btnSelectOtherDriver = finder.castView(view, R.id.select_other_driver_btn, "field 'btnSelectOtherDriver'");
    // Every listener in bind calls the same target.click and passes the clicked view. So click has
    // to tell the buttons apart from the view it receives, and adding a button means both a lookup
    // here and handling in click. DebouncingOnClickListener is ButterKnife's listener that drops a
    // click arriving before its shared enabled flag is reset on the main thread, so a quick double
    // tap reaches click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    // This button and the three after it repeat the find, cast and listen sequence exactly. Only
    // the ID and the strings differ, and those strings are used only in error messages.
    view = finder.findRequiredView(source, R.id.reset_order_btn, "field 'btnResetOrder' and method 'click'");
    target.btnResetOrder = finder.castView(view, R.id.reset_order_btn, "field 'btnResetOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.owner_cancel_order_btn, "field 'btnCancelOrder' and method 'click'");
    target.btnCancelOrder = finder.castView(view, R.id.owner_cancel_order_btn, "field 'btnCancelOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.complain_btn, "field 'btnComplain' and method 'click'");
    target.btnComplain = finder.castView(view, R.id.complain_btn, "field 'btnComplain'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cancel_order_assigned_btn, "field 'btnCancelOrderAssigned' and method 'click'");
    target.btnCancelOrderAssigned = finder.castView(view, R.id.cancel_order_assigned_btn, "field 'btnCancelOrderAssigned'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The lookups go back to plain fields here. Each lookup is independent of the others, so the
    // order only decides which missing ID is reported first when several are absent.
    view = finder.findRequiredView(source, R.id.delivery_order_tips_text, "field 'tvOrderTips'");
    target.tvOrderTips = finder.castView(view, R.id.delivery_order_tips_text, "field 'tvOrderTips'");
    view = finder.findRequiredView(source, R.id.delivery_order_detail_orderno, "field 'tvOrderNo'");
    target.tvOrderNo = finder.castView(view, R.id.delivery_order_detail_orderno, "field 'tvOrderNo'");
    view = finder.findRequiredView(source, R.id.delivery_order_detail_start_date, "field 'tvStartDate'");
    target.tvStartDate = finder.castView(view, R.id.delivery_order_detail_start_date, "field 'tvStartDate'");
    // The insurance purchase and order-success buttons follow, and each one also gets the shared
    // click listener.
    view = finder.findRequiredView(source, R.id.buy_insurance_btn, "field 'btnBuyInsurance' and method 'click'");
    target.btnBuyInsurance = finder.castView(view, R.id.buy_insurance_btn, "field 'btnBuyInsurance'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.order_successed_btn, "field 'btnOrderSuccessed' and method 'click'");
    target.btnOrderSuccessed = finder.castView(view, R.id.order_successed_btn, "field 'btnOrderSuccessed'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Container views are fetched exactly like text views. castView checks each one against
    // whatever layout class its field declares, so changing a container's type in the layout means
    // changing the field's type too.
    view = finder.findRequiredView(source, R.id.delivery_order_detail_orderno_linlay, "field 'linlayOrderNo'");
    target.linlayOrderNo = finder.castView(view, R.id.delivery_order_detail_orderno_linlay, "field 'linlayOrderNo'");
    view = finder.findRequiredView(source, R.id.delivery_order_detail_second_owner_linlay, "field 'linlaySecondOwnerOrderNo'");
    target.linlaySecondOwnerOrderNo = finder.castView(view, R.id.delivery_order_detail_second_owner_linlay, "field 'linlaySecondOwnerOrderNo'");
    view = finder.findRequiredView(source, R.id.delivery_order_detail_second_owner_orderno, "field 'tvSecondOwnerOrderNo'");
    target.tvSecondOwnerOrderNo = finder.castView(view, R.id.delivery_order_detail_second_owner_orderno, "field 'tvSecondOwnerOrderNo'");
    view = finder.findRequiredView(source, R.id.delivery_order_detail_second_owner_load_time, "field 'tvSecondOwnerLoadTime'");
    target.tvSecondOwnerLoadTime = finder.castView(view, R.id.delivery_order_detail_second_owner_load_time, "field 'tvSecondOwnerLoadTime'");
    view = finder.findRequiredView(source, R.id.delivery_order_detail_second_owner_phone, "field 'tvSecondOwnerPhone'");
    target.tvSecondOwnerPhone = finder.castView(view, R.id.delivery_order_detail_second_owner_phone, "field 'tvSecondOwnerPhone'");
    view = finder.findRequiredView(source, R.id.delivery_order_detail_second_owner_address, "field 'tvSecondOwnerAddress'");
    target.tvSecondOwnerAddress = finder.castView(view, R.id.delivery_order_detail_second_owner_address, "field 'tvSecondOwnerAddress'");
    // The owner detail block binds its container, an image, a rating bar and two text views. Each
    // is a separate required lookup, so all five IDs must be present for bind to get past this
    // point.
    view = finder.findRequiredView(source, R.id.delivery_order_detail_owner_detail_rellay, "field 'rellayOwnerDetail'");
    target.rellayOwnerDetail = finder.castView(view, R.id.delivery_order_detail_owner_detail_rellay, "field 'rellayOwnerDetail'");
    view = finder.findRequiredView(source, R.id.delivery_order_detail_owner_icon, "field 'ivOwnerIcon'");
    target.ivOwnerIcon = finder.castView(view, R.id.delivery_order_detail_owner_icon, "field 'ivOwnerIcon'");
    view = finder.findRequiredView(source, R.id.delivery_order_detail_owner_ratingbar, "field 'ratingBarOwner'");
    target.ratingBarOwner = finder.castView(view, R.id.delivery_order_detail_owner_ratingbar, "field 'ratingBarOwner'");
    view = finder.findRequiredView(source, R.id.delivery_order_detail_owner_name, "field 'tvOwnerName'");
    target.tvOwnerName = finder.castView(view, R.id.delivery_order_detail_owner_name, "field 'tvOwnerName'");
    view = finder.findRequiredView(source, R.id.delivery_order_detail_owner_phone, "field 'tvOwnerPhone'");
    target.tvOwnerPhone = finder.castView(view, R.id.delivery_order_detail_owner_phone, "field 'tvOwnerPhone'");
    // The driver containers and the list view for the second owner are bound as plain fields; only
    // the buttons further on receive listeners.
    view = finder.findRequiredView(source, R.id.delivery_order_detail_second_owner_driver_linlay, "field 'linlaySecondOwnerDriver'");
    target.linlaySecondOwnerDriver = finder.castView(view, R.id.delivery_order_detail_second_owner_driver_linlay, "field 'linlaySecondOwnerDriver'");
    view = finder.findRequiredView(source, R.id.delivery_order_detail_owner_driver_linlay, "field 'linlayOwnerDriver'");
    target.linlayOwnerDriver = finder.castView(view, R.id.delivery_order_detail_owner_driver_linlay, "field 'linlayOwnerDriver'");
    view = finder.findRequiredView(source, R.id.delivery_order_detail_second_owner_driver_listview, "field 'lvSecondOwnerDriver'");
    target.lvSecondOwnerDriver = finder.castView(view, R.id.delivery_order_detail_second_owner_driver_listview, "field 'lvSecondOwnerDriver'");
    view = finder.findRequiredView(source, R.id.delivery_order_detail_second_owner_send_other_driver_linlay, "field 'linlaySecondOwnerSendOtherDriver'");
    target.linlaySecondOwnerSendOtherDriver = finder.castView(view, R.id.delivery_order_detail_second_owner_send_other_driver_linlay, "field 'linlaySecondOwnerSendOtherDriver'");
    // The location and send-to-other-driver buttons each get a field and the shared click
    // listener. The view passed to click is the button itself.
    view = finder.findRequiredView(source, R.id.send_location_todriver_btn, "field 'btnSendLocation' and method 'click'");
    target.btnSendLocation = finder.castView(view, R.id.send_location_todriver_btn, "field 'btnSendLocation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.delivery_order_detail_second_owner_send_other_driver, "field 'btnSecondOwnerSendOtherDriver' and method 'click'");
    target.btnSecondOwnerSendOtherDriver = finder.castView(view, R.id.delivery_order_detail_second_owner_send_other_driver, "field 'btnSecondOwnerSendOtherDriver'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The electronic waybill button is the last field-plus-listener view before the remaining list
    // views and price rows.
    view = finder.findRequiredView(source, R.id.delivery_order_electronic_waybill_btn, "field 'btnOrderElectronicWaybill' and method 'click'");
    target.btnOrderElectronicWaybill = finder.castView(view, R.id.delivery_order_electronic_waybill_btn, "field 'btnOrderElectronicWaybill'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The company and used driver lists are both required. The layout must contain both IDs for
    // bind to complete, whichever of the two lists the activity ends up using.
    view = finder.findRequiredView(source, R.id.send_offer_driver_company_listview, "field 'lvSecondOwnerCompanyDriver'");
    target.lvSecondOwnerCompanyDriver = finder.castView(view, R.id.send_offer_driver_company_listview, "field 'lvSecondOwnerCompanyDriver'");
    view = finder.findRequiredView(source, R.id.send_offer_driver_used_listview, "field 'lvSecondOwnerUsedDriver'");
    target.lvSecondOwnerUsedDriver = finder.castView(view, R.id.send_offer_driver_used_listview, "field 'lvSecondOwnerUsedDriver'");
    // Each price row is bound as a container plus its value text, in three pairs: assigned, accept
    // and the plain price container. Every part is its own required lookup.
    view = finder.findRequiredView(source, R.id.delivery_order_detail_assigned_price_rellay, "field 'rellayAssignedPrice'");
    target.rellayAssignedPrice = finder.castView(view, R.id.delivery_order_detail_assigned_price_rellay, "field 'rellayAssignedPrice'");
    view = finder.findRequiredView(source, R.id.delivery_order_detail_assigned_price, "field 'tvAssignedPrice'");
    target.tvAssignedPrice = finder.castView(view, R.id.delivery_order_detail_assigned_price, "field 'tvAssignedPrice'");
    view = finder.findRequiredView(source, R.id.delivery_order_detail_accept_price_rellay, "field 'rellayAcceptPrice'");
    target.rellayAcceptPrice = finder.castView(view, R.id.delivery_order_detail_accept_price_rellay, "field 'rellayAcceptPrice'");
    view = finder.findRequiredView(source, R.id.delivery_order_detail_accept_price, "field 'tvAcceptPrice'");
    target.tvAcceptPrice = finder.castView(view, R.id.delivery_order_detail_accept_price, "field 'tvAcceptPrice'");
    view = finder.findRequiredView(source, R.id.delivery_order_detail_price_rellay, "field 'rellayPrice'");
    target.rellayPrice = finder.castView(view, R.id.delivery_order_detail_price_rellay, "field 'rellayPrice'");
    // The map, insurance detail and user sign buttons each get a field and a listener. All three
    // forward to the same click.
    view = finder.findRequiredView(source, R.id.delivery_order_location_map, "field 'btnLocationMap' and method 'click'");
    target.btnLocationMap = finder.castView(view, R.id.delivery_order_location_map, "field 'btnLocationMap'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.delivery_order_insurance, "field 'btnInsuranceDetail' and method 'click'");
    target.btnInsuranceDetail = finder.castView(view, R.id.delivery_order_insurance, "field 'btnInsuranceDetail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.delivery_order_user_sign_btn, "field 'btnUserSignDetail' and method 'click'");
    target.btnUserSignDetail = finder.castView(view, R.id.delivery_order_user_sign_btn, "field 'btnUserSignDetail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The contact and receiver sections mirror each other: a container, then name, phone and
    // address texts for each.
    view = finder.findRequiredView(source, R.id.order_detail_contact_detail_rellay, "field 'rellayContactDetail'");
    target.rellayContactDetail = finder.castView(view, R.id.order_detail_contact_detail_rellay, "field 'rellayContactDetail'");
    view = finder.findRequiredView(source, R.id.order_detail_receiver_detail_rellay, "field 'rellayReceiverDetail'");
    target.rellayReceiverDetail = finder.castView(view, R.id.order_detail_receiver_detail_rellay, "field 'rellayReceiverDetail'");
    view = finder.findRequiredView(source, R.id.order_detail_owner_name, "field 'tvOwnerContactName'");
    target.tvOwnerContactName = finder.castView(view, R.id.order_detail_owner_name, "field 'tvOwnerContactName'");
    view = finder.findRequiredView(source, R.id.order_detail_contact_phone, "field 'tvContactPhone'");
    target.tvContactPhone = finder.castView(view, R.id.order_detail_contact_phone, "field 'tvContactPhone'");
    view = finder.findRequiredView(source, R.id.order_detail_contact_address, "field 'tvContactAddress'");
    target.tvContactAddress = finder.castView(view, R.id.order_detail_contact_address, "field 'tvContactAddress'");
    view = finder.findRequiredView(source, R.id.order_detail_receiver_name, "field 'tvReceiverName'");
    target.tvReceiverName = finder.castView(view, R.id.order_detail_receiver_name, "field 'tvReceiverName'");
    view = finder.findRequiredView(source, R.id.order_detail_receiver_phone, "field 'tvReceiverPhone'");
    target.tvReceiverPhone = finder.castView(view, R.id.order_detail_receiver_phone, "field 'tvReceiverPhone'");
    view = finder.findRequiredView(source, R.id.order_detail_receiver_address, "field 'tvReceiverAddress'");
    target.tvReceiverAddress = finder.castView(view, R.id.order_detail_receiver_address, "field 'tvReceiverAddress'");
    // Payment is the last view that gets both a field and a listener. After it, fourteen views in
    // total carry a field and a click listener.
    view = finder.findRequiredView(source, R.id.order_payment_btn, "field 'btnPayment' and method 'click'");
    target.btnPayment = finder.castView(view, R.id.order_payment_btn, "field 'btnPayment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    // From here on the description reads only "method 'click'". These four views get a listener
    // but no field, so target keeps no reference to them and unbind has nothing to clear for them.
    // A missing ID still stops bind here.
    view = finder.findRequiredView(source, R.id.back_btn, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The owner call view has no field; the activity only learns about it through the view handed
    // to click.
    view = finder.findRequiredView(source, R.id.delivery_order_detail_owner_call, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The contact and receiver phone call views are wired the same way. That brings the total to
    // eighteen views forwarding to target.click.
    view = finder.findRequiredView(source, R.id.order_detail_contact_phone_call, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.order_detail_receiver_phone_call, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  /**
   * Sets to null each of the 63 fields that bind assigns, in the same order, so the target no
   * longer holds those views. It does not touch listeners or the views themselves. Calling it
   * twice, or before bind, just writes null again. Code that reads these fields after unbind sees
   * null.
   */
  @Override public void unbind(T target) {
    target.tvStartingPointArea = null;
    target.tvStartingPointCity = null;
    target.tvDensity = null;
    target.tvEndingPointArea = null;
    target.tvEndingPointCity = null;
    target.tvCreateDate = null;
    target.tvCarType = null;
    target.tvCarLength = null;
    target.tvCarWeight = null;
    target.tvCarCube = null;
    target.tvPrice = null;
    target.tvCargoType = null;
    target.tvCargoLoadTime = null;
    target.tvCargoUnload = null;
    target.tvRemark = null;
    target.lvOwnerDriverList = null;
    target.btnSelectOtherDriver = null;
    target.btnResetOrder = null;
    target.btnCancelOrder = null;
    target.btnComplain = null;
    target.btnCancelOrderAssigned = null;
    target.tvOrderTips = null;
    target.tvOrderNo = null;
    target.tvStartDate = null;
    target.btnBuyInsurance = null;
    target.btnOrderSuccessed = null;
    target.linlayOrderNo = null;
    target.linlaySecondOwnerOrderNo = null;
    target.tvSecondOwnerOrderNo = null;
    target.tvSecondOwnerLoadTime = null;
    target.tvSecondOwnerPhone = null;
    target.tvSecondOwnerAddress = null;
    target.rellayOwnerDetail = null;
    target.ivOwnerIcon = null;
    target.ratingBarOwner = null;
    target.tvOwnerName = null;
    target.tvOwnerPhone = null;
    target.linlaySecondOwnerDriver = null;
    target.linlayOwnerDriver = null;
    target.lvSecondOwnerDriver = null;
    target.linlaySecondOwnerSendOtherDriver = null;
    target.btnSendLocation = null;
    target.btnSecondOwnerSendOtherDriver = null;
    target.btnOrderElectronicWaybill = null;
    target.lvSecondOwnerCompanyDriver = null;
    target.lvSecondOwnerUsedDriver = null;
    target.rellayAssignedPrice = null;
    target.tvAssignedPrice = null;
    target.rellayAcceptPrice = null;
    target.tvAcceptPrice = null;
    target.rellayPrice = null;
    target.btnLocationMap = null;
    target.btnInsuranceDetail = null;
    target.btnUserSignDetail = null;
    target.rellayContactDetail = null;
    target.rellayReceiverDetail = null;
    target.tvOwnerContactName = null;
    target.tvContactPhone = null;
    target.tvContactAddress = null;
    target.tvReceiverName = null;
    target.tvReceiverPhone = null;
    target.tvReceiverAddress = null;
    target.btnPayment = null;
  }
}
