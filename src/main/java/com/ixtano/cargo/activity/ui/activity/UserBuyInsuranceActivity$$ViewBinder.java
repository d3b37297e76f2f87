/*
 * Wires the views of UserBuyInsuranceActivity for ButterKnife. bind looks up each required view in
 * the source by resource id, casts it to the type of the matching target field and stores it. It
 * then attaches click listeners on eight ids, and every one of them forwards to the activity's
 * single click method. unbind clears the sixteen view fields again so the activity no longer holds
 * those views, and bind must have run before any of them is read.
 */
package com.ixtano.cargo.activity.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.ixtano.cargo.activity.R;

/**
 * Generic over T so the same binder serves UserBuyInsuranceActivity and any subclass of it. Fields
 * are assigned directly on the target, so they must stay non-private in the activity.
 */
public class UserBuyInsuranceActivity$$ViewBinder<T extends com.ixtano.cargo.activity.ui.activity.UserBuyInsuranceActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the finder searches for views. target is final because the anonymous
   * listeners below capture it. Lookups run in a fixed sequence, and the first missing or mistyped
   * view throws, so the remaining fields and listeners are not bound.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the description, here "field 'etPrice'", when
    // the id is absent. castView then converts the view to the field's declared type, EditText for
    // this one, and reports the same description if the view is of another class.
    view = finder.findRequiredView(source, R.id.user_buy_insurance_price, "field 'etPrice'");
    target.etPrice = finder.castView(view, R.id.user_buy_insurance_price, "field 'etPrice'");
    view = finder.findRequiredView(source, R.id.user_buy_insurance_type, "field 'tvInsuranceType'");
    target.tvInsuranceType = finder.castView(view, R.id.user_buy_insurance_type, "field 'tvInsuranceType'");
    view = finder.findRequiredView(source, R.id.user_buy_insurance_angency_rate, "field 'tvAngencyRate'");
    target.tvAngencyRate = finder.castView(view, R.id.user_buy_insurance_angency_rate, "field 'tvAngencyRate'");
    view = finder.findRequiredView(source, R.id.user_buy_insurance_deductible_amount, "field 'etDeductibleAmount'");
    target.etDeductibleAmount = finder.castView(view, R.id.user_buy_insurance_deductible_amount, "field 'etDeductibleAmount'");
    view = finder.findRequiredView(source, R.id.user_buy_insurance_fee, "field 'tvFee'");
    target.tvFee = finder.castView(view, R.id.user_buy_insurance_fee, "field 'tvFee'");
    view = finder.findRequiredView(source, R.id.user_buy_insurance_user_name, "field 'tvUserName'");
    target.tvUserName = finder.castView(view, R.id.user_buy_insurance_user_name, "field 'tvUserName'");
    view = finder.findRequiredView(source, R.id.user_buy_insurance_insurer_name, "field 'tvInsurerName'");
    target.tvInsurerName = finder.castView(view, R.id.user_buy_insurance_insurer_name, "field 'tvInsurerName'");
    view = finder.findRequiredView(source, R.id.user_buy_insurance_insurer_phone, "field 'tvInsurerPhone'");
    target.tvInsurerPhone = finder.castView(view, R.id.user_buy_insurance_insurer_phone, "field 'tvInsurerPhone'");
    view = finder.findRequiredView(source, R.id.user_buy_insurance_truck_number, "field 'tvTruckNumber'");
    target.tvTruckNumber = finder.castView(view, R.id.user_buy_insurance_truck_number, "field 'tvTruckNumber'");
    view = finder.findRequiredView(source, R.id.user_buy_insurance_cargo_name, "field 'etCargoName'");
    target.etCargoName = finder.castView(view, R.id.user_buy_insurance_cargo_name, "field 'etCargoName'");
    view = finder.findRequiredView(source, R.id.user_buy_insurance_cargo_package, "field 'etCargoPackage'");
    target.etCargoPackage = finder.castView(view, R.id.user_buy_insurance_cargo_package, "field 'etCargoPackage'");
    view = finder.findRequiredView(source, R.id.user_buy_insurance_cargo_quantity, "field 'etCargoQuantity'");
    target.etCargoQuantity = finder.castView(view, R.id.user_buy_insurance_cargo_quantity, "field 'etCargoQuantity'");
    view = finder.findRequiredView(source, R.id.user_buy_insurance_starting_area, "field 'tvStartingArea'");
    target.tvStartingArea = finder.castView(view, R.id.user_buy_insurance_starting_area, "field 'tvStartingArea'");
    view = finder.findRequiredView(source, R.id.user_buy_insurance_ending_area, "field 'tvEndingArea'");
    target.tvEndingArea = finder.castView(view, R.id.user_buy_insurance_ending_area, "field 'tvEndingArea'");
    view = finder.findRequiredView(source, R.id.user_buy_insurance_start_date, "field 'tvStartDate'");
    target.tvStartDate = finder.castView(view, R.id.user_buy_insurance_start_date, "field 'tvStartDate'");
    // cbAgree is the last field bound; the activity reads its checked state as the final gate
    // before submitting.
    view = finder.findRequiredView(source, R.id.user_buy_insurance_checkbox, "field 'cbAgree'");
    target.cbAgree = finder.castView(view, R.id.user_buy_insurance_checkbox, "field 'cbAgree'");
    // The same local view is reused for the listener targets. These ids get a listener but no
    // field, so the activity reaches them only through its click method.
    view = finder.findRequiredView(source, R.id.back_btn, "method 'click'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        // DebouncingOnClickListener ignores a click that arrives before the main thread has
        // handled the previous one. A quick double tap on the commit button therefore reaches
        // click once rather than twice.
        @Override public void doClick(
          android.view.View p0
        ) {
          // Every listener passes the clicked view along, so the activity's click tells the
          // sources apart by view.getId().
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.commit_btn, "method 'click'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.click(p0);
        }
      });
    // The rows below are bound the same way; each only reaches the activity's click, which decides
    // by id what happens.
    view = finder.findRequiredView(source, R.id.user_buy_insurance_type_rellay, "method 'click'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.user_buy_insurance_angency_rate_rellay, "method 'click'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.user_buy_insurance_starting_area_rellay, "method 'click'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.user_buy_insurance_fee_rellay, "method 'click'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.user_buy_insurance_ending_area_rellay, "method 'click'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.user_buy_insurance_start_date_rellay, "method 'click'");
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
   * Nulls every view field that bind set, sixteen in all, in the same order. After this the
   * activity must not touch those fields until bind runs again.
   */
  @Override public void unbind(T target) {
    target.etPrice = null;
    target.tvInsuranceType = null;
    target.tvAngencyRate = null;
    target.etDeductibleAmount = null;
    target.tvFee = null;
    target.tvUserName = null;
    target.tvInsurerName = null;
    target.tvInsurerPhone = null;
    target.tvTruckNumber = null;
    target.etCargoName = null;
    target.etCargoPackage = null;
    target.etCargoQuantity = null;
    target.tvStartingArea = null;
    target.tvEndingArea = null;
    target.tvStartDate = null;
    target.cbAgree = null;
  }
}
