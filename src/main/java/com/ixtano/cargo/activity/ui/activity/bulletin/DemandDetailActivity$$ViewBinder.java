/*
 * Connects DemandDetailActivity to its inflated layout. bind looks up every view it needs by
 * resource id in the given source, casts it to the field's declared type and stores it on the
 * target. For seven ids it attaches a click listener that forwards to the target's single
 * click(View) method. unbind reverses only the field assignments by setting each stored view back
 * to null, so bind must run before the activity touches these fields. Every lookup is required, so
 * a layout that lacks any of these ids fails at bind time rather than later with a null field.
 */
package com.ixtano.cargo.activity.ui.activity.bulletin;

import android.view.View;

import butterknife.ButterKnife;

import com.ixtano.cargo.activity.R;

/**
 * Generic over T so it can bind DemandDetailActivity or a subclass of it. It writes the target's
 * fields directly, which works because those fields are package-private or public and this class
 * is in the same package.
 */
public class DemandDetailActivity$$ViewBinder<T extends com.ixtano.cargo.activity.ui.activity.bulletin.DemandDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object whose view tree is searched, and finder knows how to search it. The one
   * local view is reused for every lookup. Steps run in the activity's field declaration order, so
   * a failure part-way leaves earlier fields set and later ones untouched.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an IllegalStateException when the id is absent from source, and the
    // quoted description is used only in that error message. The layout must therefore contain
    // each of these views.
    view = finder.findRequiredView(source, R.id.delivery_order_detail_starting_point_area, "field 'tvStartingPointArea'");
    // castView converts the found view to the declared type of tvStartingPointArea. If the
    // layout's view has an incompatible type, it throws with the same field description instead of
    // leaving a plain ClassCastException for later.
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
    view = finder.findRequiredView(source, R.id.delivery_order_detail_goodtype, "field 'tvGoodType'");
    target.tvGoodType = finder.castView(view, R.id.delivery_order_detail_goodtype, "field 'tvGoodType'");
    view = finder.findRequiredView(source, R.id.delivery_order_detail_cargo_load_time, "field 'tvCargoLoadTime'");
    target.tvCargoLoadTime = finder.castView(view, R.id.delivery_order_detail_cargo_load_time, "field 'tvCargoLoadTime'");
    view = finder.findRequiredView(source, R.id.delivery_order_detail_contactname, "field 'tvContactName'");
    target.tvContactName = finder.castView(view, R.id.delivery_order_detail_contactname, "field 'tvContactName'");
    view = finder.findRequiredView(source, R.id.delivery_order_detail_startaddress, "field 'tvStartAddress'");
    target.tvStartAddress = finder.castView(view, R.id.delivery_order_detail_startaddress, "field 'tvStartAddress'");
    view = finder.findRequiredView(source, R.id.delivery_order_detail_receivename, "field 'tvReceiveName'");
    target.tvReceiveName = finder.castView(view, R.id.delivery_order_detail_receivename, "field 'tvReceiveName'");
    view = finder.findRequiredView(source, R.id.delivery_order_detail_endaddress, "field 'tvEndAddress'");
    target.tvEndAddress = finder.castView(view, R.id.delivery_order_detail_endaddress, "field 'tvEndAddress'");
    view = finder.findRequiredView(source, R.id.delivery_order_detail_remark, "field 'tvRemark'");
    target.tvRemark = finder.castView(view, R.id.delivery_order_detail_remark, "field 'tvRemark'");
    view = finder.findRequiredView(source, R.id.delivery_order_detail_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.delivery_order_detail_price, "field 'tvPrice'");
    // The stop button is both stored in a field and wired for clicks, which is why its description
    // names the field and the method; the cast below uses only the field part.
    view = finder.findRequiredView(source, R.id.order_stop_btn, "field 'btnStop' and method 'click'");
    target.btnStop = finder.castView(view, R.id.order_stop_btn, "field 'btnStop'");
    // A DebouncingOnClickListener drops further clicks until the main thread has processed the
    // re-enable message posted by the first one, so a quick double tap reaches click only once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // Every clickable id calls the same target.click, and the activity tells them apart by
          // p0.getId(), so p0 must be the clicked view itself.
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.cancel_btn, "field 'btnCancel' and method 'click'");
    target.btnCancel = finder.castView(view, R.id.cancel_btn, "field 'btnCancel'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.order_restart_btn, "field 'btnRestart' and method 'click'");
    target.btnRestart = finder.castView(view, R.id.order_restart_btn, "field 'btnRestart'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.click(p0);
        }
      });
    // The driver-list container and the RecyclerView inside it are bound separately: the activity
    // hides the container as a whole and gives the RecyclerView its layout manager and adapter.
    view = finder.findRequiredView(source, R.id.delivery_order_detail_owner_driver_linlay, "field 'linlayDriverList'");
    target.linlayDriverList = finder.castView(view, R.id.delivery_order_detail_owner_driver_linlay, "field 'linlayDriverList'");
    view = finder.findRequiredView(source, R.id.delivery_order_detail_driver_listview, "field 'lvDriverList'");
    target.lvDriverList = finder.castView(view, R.id.delivery_order_detail_driver_listview, "field 'lvDriverList'");
    view = finder.findRequiredView(source, R.id.delivery_order_detail_owner_detail_rellay, "field 'rellayOwnerDetail'");
    target.rellayOwnerDetail = finder.castView(view, R.id.delivery_order_detail_owner_detail_rellay, "field 'rellayOwnerDetail'");
    view = finder.findRequiredView(source, R.id.delivery_order_detail_owner_icon, "field 'ivOwnerIcon'");
    target.ivOwnerIcon = finder.castView(view, R.id.delivery_order_detail_owner_icon, "field 'ivOwnerIcon'");
    view = finder.findRequiredView(source, R.id.delivery_order_detail_owner_ratingbar, "field 'ratingBarOwner'");
    target.ratingBarOwner = finder.castView(view, R.id.delivery_order_detail_owner_ratingbar, "field 'ratingBarOwner'");
    view = finder.findRequiredView(source, R.id.delivery_order_detail_owner_name, "field 'tvOwnerName'");
    target.tvOwnerName = finder.castView(view, R.id.delivery_order_detail_owner_name, "field 'tvOwnerName'");
    // The owner phone text view is bound like the buttons, so a click on it also reaches click,
    // where its id falls through to the default case.
    view = finder.findRequiredView(source, R.id.delivery_order_detail_owner_phone, "field 'tvOwnerPhone' and method 'click'");
    target.tvOwnerPhone = finder.castView(view, R.id.delivery_order_detail_owner_phone, "field 'tvOwnerPhone'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.click(p0);
        }
      });
    // The refresh layout is bound like any other view here; its delegate and header style are set
    // by the activity afterwards, not in this method.
    view = finder.findRequiredView(source, R.id.delivery_order_list_refreshlayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.delivery_order_list_refreshlayout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.demand_detail_cancelremark, "field 'rellayCancelRemark'");
    target.rellayCancelRemark = finder.castView(view, R.id.demand_detail_cancelremark, "field 'rellayCancelRemark'");
    view = finder.findRequiredView(source, R.id.delivery_order_detail_cancelremark, "field 'tvCancelRemark'");
    target.tvCancelRemark = finder.castView(view, R.id.delivery_order_detail_cancelremark, "field 'tvCancelRemark'");
    view = finder.findRequiredView(source, R.id.delivery_order_detail_orderno, "field 'tvOrderNo'");
    target.tvOrderNo = finder.castView(view, R.id.delivery_order_detail_orderno, "field 'tvOrderNo'");
    view = finder.findRequiredView(source, R.id.delivery_order_detail_reweight, "field 'tvReweight'");
    target.tvReweight = finder.castView(view, R.id.delivery_order_detail_reweight, "field 'tvReweight'");
    view = finder.findRequiredView(source, R.id.delivery_order_detail_settlement, "field 'tvSettlement'");
    target.tvSettlement = finder.castView(view, R.id.delivery_order_detail_settlement, "field 'tvSettlement'");
    view = finder.findRequiredView(source, R.id.delivery_order_detail_odd, "field 'tvOdd'");
    target.tvOdd = finder.castView(view, R.id.delivery_order_detail_odd, "field 'tvOdd'");
    view = finder.findRequiredView(source, R.id.delivery_order_detail_loseWeight, "field 'tvLoseWeight'");
    target.tvLoseWeight = finder.castView(view, R.id.delivery_order_detail_loseWeight, "field 'tvLoseWeight'");
    view = finder.findRequiredView(source, R.id.delivery_order_detail_fixedfee, "field 'tvFixedFee'");
    target.tvFixedFee = finder.castView(view, R.id.delivery_order_detail_fixedfee, "field 'tvFixedFee'");
    // From here on the ids have a click handler but no field. They are looked up only to attach
    // listeners, and unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.back_btn, "method 'click'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.delivery_order_detail_owner_call, "method 'click'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.click(p0);
        }
      });
    // Last binding: the scan button, whose click opens the QR-code screen with the loaded order
    // detail from the activity's click method.
    view = finder.findRequiredView(source, R.id.scan_btn, "method 'click'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.click(p0);
        }
      });
  }

  /**
   * Clears each view field that bind set, so the activity no longer holds those views. The click
   * listeners stay attached to the views themselves, and the three listener-only ids have no field
   * to clear.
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
    target.tvGoodType = null;
    target.tvCargoLoadTime = null;
    target.tvContactName = null;
    target.tvStartAddress = null;
    target.tvReceiveName = null;
    target.tvEndAddress = null;
    target.tvRemark = null;
    target.tvPrice = null;
    target.btnStop = null;
    target.btnCancel = null;
    target.btnRestart = null;
    target.linlayDriverList = null;
    target.lvDriverList = null;
    target.rellayOwnerDetail = null;
    target.ivOwnerIcon = null;
    target.ratingBarOwner = null;
    target.tvOwnerName = null;
    target.tvOwnerPhone = null;
    target.refreshLayout = null;
    target.rellayCancelRemark = null;
    target.tvCancelRemark = null;
    target.tvOrderNo = null;
    target.tvReweight = null;
    target.tvSettlement = null;
    target.tvOdd = null;
    target.tvLoseWeight = null;
    target.tvFixedFee = null;
  }
}
