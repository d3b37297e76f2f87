/*
 * Connects UserProfileActivity's views and taps to its layout. bind looks up each view in source
 * by resource id and stores nineteen of them in the activity's fields. It also gives thirteen
 * views a debouncing listener, and each listener forwards the tap to the activity's single click
 * method, which dispatches on the view id. Every lookup is required, so bind only works once the
 * layout holding all these ids is in place. unbind clears the same nineteen fields.
 */
package com.ixtano.cargo.activity.ui.activity.user;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixtano.cargo.activity.R;

/**
 * T is bounded by UserProfileActivity so the binder can assign the activity's fields directly.
 * This is why those fields cannot be private.
 */
public class UserProfileActivity$$ViewBinder<T extends com.ixtano.cargo.activity.ui.activity.user.UserProfileActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * finder decides how source is searched, so the same lookup code serves whatever object holds
   * the views. target is the activity whose fields are filled.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each view is used right after it is found and is never
    // needed again here.
    View view;
    // The quoted text is used only to name the field in the error raised when the id is absent
    // from the layout. It has no other effect.
    view = finder.findRequiredView(source, R.id.user_profile_user_name, "field 'tvUserName'");
    // castView converts the found View to the field's declared type, such as TextView. If the
    // layout holds a view of an incompatible type, it fails with the same description.
    target.tvUserName = finder.castView(view, R.id.user_profile_user_name, "field 'tvUserName'");
    view = finder.findRequiredView(source, R.id.user_profile_user_idcard, "field 'tvUserIdCard'");
    target.tvUserIdCard = finder.castView(view, R.id.user_profile_user_idcard, "field 'tvUserIdCard'");
    view = finder.findRequiredView(source, R.id.user_profile_user_phone, "field 'tvUserPhone'");
    target.tvUserPhone = finder.castView(view, R.id.user_profile_user_phone, "field 'tvUserPhone'");
    view = finder.findRequiredView(source, R.id.user_profile_user_area, "field 'tvUserArea'");
    target.tvUserArea = finder.castView(view, R.id.user_profile_user_area, "field 'tvUserArea'");
    view = finder.findRequiredView(source, R.id.user_profile_verify_rellay, "field 'rellayUserVerify'");
    target.rellayUserVerify = finder.castView(view, R.id.user_profile_verify_rellay, "field 'rellayUserVerify'");
    view = finder.findRequiredView(source, R.id.user_company_detail_linlay, "field 'linlayCompanyDetail'");
    target.linlayCompanyDetail = finder.castView(view, R.id.user_company_detail_linlay, "field 'linlayCompanyDetail'");
    view = finder.findRequiredView(source, R.id.user_profile_company_name, "field 'tvCompanyName'");
    target.tvCompanyName = finder.castView(view, R.id.user_profile_company_name, "field 'tvCompanyName'");
    view = finder.findRequiredView(source, R.id.user_profile_company_lisenceno, "field 'tvCompanyLisenceNo'");
    target.tvCompanyLisenceNo = finder.castView(view, R.id.user_profile_company_lisenceno, "field 'tvCompanyLisenceNo'");
    view = finder.findRequiredView(source, R.id.user_profile_company_lisenceFile, "field 'tvCompanyLisenceFile'");
    target.tvCompanyLisenceFile = finder.castView(view, R.id.user_profile_company_lisenceFile, "field 'tvCompanyLisenceFile'");
    view = finder.findRequiredView(source, R.id.user_profile_idcard_photo, "field 'tvIdcardPhoto'");
    target.tvIdcardPhoto = finder.castView(view, R.id.user_profile_idcard_photo, "field 'tvIdcardPhoto'");
    view = finder.findRequiredView(source, R.id.delivery_order_detail_publish_issuer_icon, "field 'ivUserIcon'");
    target.ivUserIcon = finder.castView(view, R.id.delivery_order_detail_publish_issuer_icon, "field 'ivUserIcon'");
    // The description names both the field and the method because this row is stored in a field
    // and also receives taps.
    view = finder.findRequiredView(source, R.id.user_profile_user_name_rellay, "field 'rellayUserName' and method 'click'");
    target.rellayUserName = finder.castView(view, R.id.user_profile_user_name_rellay, "field 'rellayUserName'");
    // ButterKnife's DebouncingOnClickListener calls doClick instead of onClick and ignores clicks
    // that arrive in rapid succession. A quick double tap on a row therefore starts one verify
    // screen, not two.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          // The tapped view is passed on so click can switch on its id. All thirteen listeners
          // call this same method.
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.user_profile_user_idcard_rellay, "field 'rellayIdcard' and method 'click'");
    target.rellayIdcard = finder.castView(view, R.id.user_profile_user_idcard_rellay, "field 'rellayIdcard'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.delivery_order_detail_publish_issuer_icon_rellay, "field 'rellayUserIcon' and method 'click'");
    target.rellayUserIcon = finder.castView(view, R.id.delivery_order_detail_publish_issuer_icon_rellay, "field 'rellayUserIcon'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.user_profile_idcard_photo_rellay, "field 'rellayIdcardPhoto' and method 'click'");
    target.rellayIdcardPhoto = finder.castView(view, R.id.user_profile_idcard_photo_rellay, "field 'rellayIdcardPhoto'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.user_profile_company_name_rellay, "field 'rellayCompanyName' and method 'click'");
    target.rellayCompanyName = finder.castView(view, R.id.user_profile_company_name_rellay, "field 'rellayCompanyName'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.user_profile_company_lisenceno_rellay, "field 'rellayCompanyLisenceNo' and method 'click'");
    target.rellayCompanyLisenceNo = finder.castView(view, R.id.user_profile_company_lisenceno_rellay, "field 'rellayCompanyLisenceNo'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.user_profile_company_lisenceFile_rellay, "field 'rellayCompanyLisenceFile' and method 'click'");
    target.rellayCompanyLisenceFile = finder.castView(view, R.id.user_profile_company_lisenceFile_rellay, "field 'rellayCompanyLisenceFile'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.click(p0);
        }
      });
    // This status label only shows text. It gets a field but no listener.
    view = finder.findRequiredView(source, R.id.user_profile_icon_status, "field 'tvUserIconStatus'");
    target.tvUserIconStatus = finder.castView(view, R.id.user_profile_icon_status, "field 'tvUserIconStatus'");
    // From here on each view gets only a listener and no field, so unbind has nothing to clear for
    // them.
    view = finder.findRequiredView(source, R.id.logout_btn, "method 'click'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.back_btn, "method 'click'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.user_profile_verify_btn, "method 'click'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.user_profile_user_area_rellay, "method 'click'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.user_profile_user_address_rellay, "method 'click'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.user_profile_update_pwd, "method 'click'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.click(p0);
        }
      });
  }

  /**
   * Only the nineteen fields set in bind are nulled. The listeners attached in bind stay on the
   * views themselves.
   */
  @Override public void unbind(T target) {
    target.tvUserName = null;
    target.tvUserIdCard = null;
    target.tvUserPhone = null;
    target.tvUserArea = null;
    target.rellayUserVerify = null;
    target.linlayCompanyDetail = null;
    target.tvCompanyName = null;
    target.tvCompanyLisenceNo = null;
    target.tvCompanyLisenceFile = null;
    target.tvIdcardPhoto = null;
    target.ivUserIcon = null;
    target.rellayUserName = null;
    target.rellayIdcard = null;
    target.rellayUserIcon = null;
    target.rellayIdcardPhoto = null;
    target.rellayCompanyName = null;
    target.rellayCompanyLisenceNo = null;
    target.rellayCompanyLisenceFile = null;
    target.tvUserIconStatus = null;
  }
}
