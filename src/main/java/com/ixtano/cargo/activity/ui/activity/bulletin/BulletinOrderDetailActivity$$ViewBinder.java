/*
 * Connects BulletinOrderDetailActivity's view fields and its click handler to the views of an
 * inflated layout. bind looks up each id through the ButterKnife Finder in source, casts the view
 * to the field's declared type and stores it on the target. For seven ids, bind also installs a
 * debounced listener that forwards taps to target.click(View). unbind later sets the fields that
 * bind assigned back to null. The layout must already exist in source when bind runs, and the ids
 * and field names here must stay in step with the @Bind and @OnClick annotations on the activity.
 */
package com.ixtano.cargo.activity.ui.activity.bulletin;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixtano.cargo.activity.R;

/**
 * The binder is generic over T, so the same binder serves the activity and any subclass of it.
 * ButterKnife.bind calls bind and ButterKnife.unbind calls unbind through the ViewBinder contract.
 */
public class BulletinOrderDetailActivity$$ViewBinder<T extends com.ixtano.cargo.activity.ui.activity.bulletin.BulletinOrderDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object searched for views, and finder decides how to search it; target receives
   * the results. findRequiredView throws when an id is absent, so a layout without one of these
   * ids stops bind at that point. The fields bound before it stay set and the rest stay null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. castView's result goes to the field, and the raw View
    // stays in this local for the listener setup that follows some lookups.
    View view;
    // The description string names the field, so an error for a missing view points at
    // tvStartingPointArea and not just a numeric id. castView fails with the same description if
    // the view is not the field's declared TextView type.
    view = finder.findRequiredView(source, R.id.delivery_order_detail_starting_point_area, "field 'tvStartingPointArea'");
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
    view = finder.findRequiredView(source, R.id.delivery_order_detail_weight, "field 'tvWeight'");
    target.tvWeight = finder.castView(view, R.id.delivery_order_detail_weight, "field 'tvWeight'");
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
    view = finder.findRequiredView(source, R.id.delivery_order_tips_text, "field 'tvOrderTips'");
    target.tvOrderTips = finder.castView(view, R.id.delivery_order_tips_text, "field 'tvOrderTips'");
    view = finder.findRequiredView(source, R.id.delivery_order_detail_orderno, "field 'tvOrderNo'");
    target.tvOrderNo = finder.castView(view, R.id.delivery_order_detail_orderno, "field 'tvOrderNo'");
    // This LinearLayout wraps the driver section. The activity switches its visibility, so it is
    // bound on its own, apart from the RecyclerView inside it.
    view = finder.findRequiredView(source, R.id.delivery_order_detail_owner_driver_linlay, "field 'linlayDriverList'");
    target.linlayDriverList = finder.castView(view, R.id.delivery_order_detail_owner_driver_linlay, "field 'linlayDriverList'");
    // The description names both the field and method 'click' because this id feeds a field and a
    // click binding. An error for a missing view therefore covers both uses.
    view = finder.findRequiredView(source, R.id.cancel_btn, "field 'btnCancel' and method 'click'");
    target.btnCancel = finder.castView(view, R.id.cancel_btn, "field 'btnCancel'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      // DebouncingOnClickListener drops clicks that arrive before its re-enable step, posted to
      // the view, has run. A fast double tap on cancel therefore reaches target.click once. The
      // anonymous class captures target, which is why bind declares it final.
      @Override public void doClick(View view) {
        target.click(view);
      }
    });
    // The map button follows the same pattern as cancel: it is stored on the activity and routed
    // to click, where its id selects the map screen.
    view = finder.findRequiredView(source, R.id.delivery_order_location_map, "field 'btnLocationMap' and method 'click'");
    target.btnLocationMap = finder.castView(view, R.id.delivery_order_location_map, "field 'btnLocationMap'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.click(view);
      }
    });
    // The insurance button is looked up and stored but gets no listener here, which matches the
    // activity's @OnClick list leaving this id out. Taps on it reach no handler from this binder.
    view = finder.findRequiredView(source, R.id.delivery_order_insurance, "field 'btnInsuranceDetail'");
    target.btnInsuranceDetail = finder.castView(view, R.id.delivery_order_insurance, "field 'btnInsuranceDetail'");
    // The sign-detail button is stored so the activity can enable it for some order statuses, and
    // it is also routed to click.
    view = finder.findRequiredView(source, R.id.delivery_order_user_sign_btn, "field 'btnUserSignDetail' and method 'click'");
    target.btnUserSignDetail = finder.castView(view, R.id.delivery_order_user_sign_btn, "field 'btnUserSignDetail'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.click(view);
      }
    });
    view = finder.findRequiredView(source, R.id.delivery_order_electronic_waybill_btn, "field 'btnOrderElectronicWaybill' and method 'click'");
    target.btnOrderElectronicWaybill = finder.castView(view, R.id.delivery_order_electronic_waybill_btn, "field 'btnOrderElectronicWaybill'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.click(view);
      }
    });
    // The acceptance button is stored and routed to click. The activity shows it only for status
    // 2, and its click starts a screen for a result.
    view = finder.findRequiredView(source, R.id.order_acceptance_btn, "field 'btnAcceptance' and method 'click'");
    target.btnAcceptance = finder.castView(view, R.id.order_acceptance_btn, "field 'btnAcceptance'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.click(view);
      }
    });
    // The cast target is RecyclerView, to match the field type. A view of another class under this
    // id makes castView throw with this description.
    view = finder.findRequiredView(source, R.id.delivery_order_detail_driver_listview, "field 'lvDriverList'");
    target.lvDriverList = finder.castView(view, R.id.delivery_order_detail_driver_listview, "field 'lvDriverList'");
    // The remark and price rows are each bound as a container plus an inner text view. The
    // activity switches the container's visibility and writes the value into the inner TextView.
    view = finder.findRequiredView(source, R.id.demand_detail_cancelremark, "field 'rellayCancelRemark'");
    target.rellayCancelRemark = finder.castView(view, R.id.demand_detail_cancelremark, "field 'rellayCancelRemark'");
    view = finder.findRequiredView(source, R.id.delivery_order_detail_cancelremark, "field 'tvCancelRemark'");
    target.tvCancelRemark = finder.castView(view, R.id.delivery_order_detail_cancelremark, "field 'tvCancelRemark'");
    view = finder.findRequiredView(source, R.id.demand_detail_rejectremark, "field 'rellayRejectRemark'");
    target.rellayRejectRemark = finder.castView(view, R.id.demand_detail_rejectremark, "field 'rellayRejectRemark'");
    view = finder.findRequiredView(source, R.id.delivery_order_detail_rejectremark, "field 'tvRejectRemark'");
    target.tvRejectRemark = finder.castView(view, R.id.delivery_order_detail_rejectremark, "field 'tvRejectRemark'");
    view = finder.findRequiredView(source, R.id.delivery_order_detail_realprice_rellay, "field 'rellayRealPrice'");
    target.rellayRealPrice = finder.castView(view, R.id.delivery_order_detail_realprice_rellay, "field 'rellayRealPrice'");
    view = finder.findRequiredView(source, R.id.delivery_order_detail_realprice, "field 'tvRealPrice'");
    target.tvRealPrice = finder.castView(view, R.id.delivery_order_detail_realprice, "field 'tvRealPrice'");
    view = finder.findRequiredView(source, R.id.delivery_order_detail_sumprice_rellay, "field 'rellaySumPrice'");
    target.rellaySumPrice = finder.castView(view, R.id.delivery_order_detail_sumprice_rellay, "field 'rellaySumPrice'");
    view = finder.findRequiredView(source, R.id.delivery_order_detail_sumprice, "field 'tvSumPrice'");
    target.tvSumPrice = finder.castView(view, R.id.delivery_order_detail_sumprice, "field 'tvSumPrice'");
    view = finder.findRequiredView(source, R.id.delivery_order_detail_realweight_rellay, "field 'rellayRealWeight'");
    target.rellayRealWeight = finder.castView(view, R.id.delivery_order_detail_realweight_rellay, "field 'rellayRealWeight'");
    view = finder.findRequiredView(source, R.id.delivery_order_detail_realweight, "field 'tvRealWeight'");
    target.tvRealWeight = finder.castView(view, R.id.delivery_order_detail_realweight, "field 'tvRealWeight'");
    view = finder.findRequiredView(source, R.id.delivery_order_detail_settlement, "field 'tvSettlement'");
    target.tvSettlement = finder.castView(view, R.id.delivery_order_detail_settlement, "field 'tvSettlement'");
    view = finder.findRequiredView(source, R.id.delivery_order_detail_odd, "field 'tvOdd'");
    target.tvOdd = finder.castView(view, R.id.delivery_order_detail_odd, "field 'tvOdd'");
    view = finder.findRequiredView(source, R.id.delivery_order_detail_loseWeight, "field 'tvLoseWeight'");
    target.tvLoseWeight = finder.castView(view, R.id.delivery_order_detail_loseWeight, "field 'tvLoseWeight'");
    view = finder.findRequiredView(source, R.id.delivery_order_detail_fixedfee, "field 'tvFixedFee'");
    target.tvFixedFee = finder.castView(view, R.id.delivery_order_detail_fixedfee, "field 'tvFixedFee'");
    // The five amount fields and the five remark fields that follow pair up by number. The
    // activity fills each amount and its remark from matching numbered order values, so these ids
    // and fields must stay aligned.
    view = finder.findRequiredView(source, R.id.delivery_order_detail_amount1, "field 'tvAmount1'");
    target.tvAmount1 = finder.castView(view, R.id.delivery_order_detail_amount1, "field 'tvAmount1'");
    view = finder.findRequiredView(source, R.id.delivery_order_detail_amount2, "field 'tvAmount2'");
    target.tvAmount2 = finder.castView(view, R.id.delivery_order_detail_amount2, "field 'tvAmount2'");
    view = finder.findRequiredView(source, R.id.delivery_order_detail_amount3, "field 'tvAmount3'");
    target.tvAmount3 = finder.castView(view, R.id.delivery_order_detail_amount3, "field 'tvAmount3'");
    view = finder.findRequiredView(source, R.id.delivery_order_detail_amount4, "field 'tvAmount4'");
    target.tvAmount4 = finder.castView(view, R.id.delivery_order_detail_amount4, "field 'tvAmount4'");
    view = finder.findRequiredView(source, R.id.delivery_order_detail_amount5, "field 'tvAmount5'");
    target.tvAmount5 = finder.castView(view, R.id.delivery_order_detail_amount5, "field 'tvAmount5'");
    view = finder.findRequiredView(source, R.id.delivery_order_detail_amount1_remark, "field 'tvAmount1Remark'");
    target.tvAmount1Remark = finder.castView(view, R.id.delivery_order_detail_amount1_remark, "field 'tvAmount1Remark'");
    view = finder.findRequiredView(source, R.id.delivery_order_detail_amount2_remark, "field 'tvAmount2Remark'");
    target.tvAmount2Remark = finder.castView(view, R.id.delivery_order_detail_amount2_remark, "field 'tvAmount2Remark'");
    view = finder.findRequiredView(source, R.id.delivery_order_detail_amount3_remark, "field 'tvAmount3Remark'");
    target.tvAmount3Remark = finder.castView(view, R.id.delivery_order_detail_amount3_remark, "field 'tvAmount3Remark'");
    view = finder.findRequiredView(source, R.id.delivery_order_detail_amount4_remark, "field 'tvAmount4Remark'");
    target.tvAmount4Remark = finder.castView(view, R.id.delivery_order_detail_amount4_remark, "field 'tvAmount4Remark'");
    view = finder.findRequiredView(source, R.id.delivery_order_detail_amount5_remark, "field 'tvAmount5Remark'");
    target.tvAmount5Remark = finder.castView(view, R.id.delivery_order_detail_amount5_remark, "field 'tvAmount5Remark'");
    // llAmountContainer holds the amount rows as one block, so the activity can reveal all
    // settlement figures with a single visibility change.
    view = finder.findRequiredView(source, R.id.ll_amount_container, "field 'llAmountContainer'");
    target.llAmountContainer = finder.castView(view, R.id.ll_amount_container, "field 'llAmountContainer'");
    // The payment button is the last of the field-plus-click bindings. The activity makes it
    // visible only when the order status is 4.
    view = finder.findRequiredView(source, R.id.order_payment_btn, "field 'btnPayment' and method 'click'");
    target.btnPayment = finder.castView(view, R.id.order_payment_btn, "field 'btnPayment'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.click(view);
      }
    });
    // back_btn has no field on the activity, only a click binding. Its description therefore
    // mentions only method 'click', and unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.back_btn, "method 'click'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      // The back tap goes through the same click method as the other buttons, and there the
      // back_btn id leads to finish().
      @Override public void doClick(View view) {
        target.click(view);
      }
    });
  }

  /**
   * unbind reverses bind's field assignments so the activity stops referring to its views. It
   * clears fields only; the listeners that bind set remain attached to the views.
   */
  @Override public void unbind(T target) {
    // The fields are cleared in the same order bind assigns them, 50 in all, which makes it easy
    // to check that none is missed when a binding is added.
    target.tvStartingPointArea = null;
    target.tvStartingPointCity = null;
    target.tvDensity = null;
    target.tvEndingPointArea = null;
    target.tvEndingPointCity = null;
    target.tvCreateDate = null;
    target.tvWeight = null;
    target.tvCargoLoadTime = null;
    target.tvContactName = null;
    target.tvStartAddress = null;
    target.tvReceiveName = null;
    target.tvEndAddress = null;
    target.tvRemark = null;
    target.tvPrice = null;
    target.tvOrderTips = null;
    target.tvOrderNo = null;
    target.linlayDriverList = null;
    target.btnCancel = null;
    target.btnLocationMap = null;
    target.btnInsuranceDetail = null;
    target.btnUserSignDetail = null;
    target.btnOrderElectronicWaybill = null;
    target.btnAcceptance = null;
    target.lvDriverList = null;
    target.rellayCancelRemark = null;
    target.tvCancelRemark = null;
    target.rellayRejectRemark = null;
    target.tvRejectRemark = null;
    target.rellayRealPrice = null;
    target.tvRealPrice = null;
    target.rellaySumPrice = null;
    target.tvSumPrice = null;
    target.rellayRealWeight = null;
    target.tvRealWeight = null;
    target.tvSettlement = null;
    target.tvOdd = null;
    target.tvLoseWeight = null;
    target.tvFixedFee = null;
    target.tvAmount1 = null;
    target.tvAmount2 = null;
    target.tvAmount3 = null;
    target.tvAmount4 = null;
    target.tvAmount5 = null;
    target.tvAmount1Remark = null;
    target.tvAmount2Remark = null;
    target.tvAmount3Remark = null;
    target.tvAmount4Remark = null;
    target.tvAmount5Remark = null;
    target.llAmountContainer = null;
    // btnPayment is the final field. When a new binding is added to bind, a matching null
    // assignment belongs in this list.
    target.btnPayment = null;
  }
}
