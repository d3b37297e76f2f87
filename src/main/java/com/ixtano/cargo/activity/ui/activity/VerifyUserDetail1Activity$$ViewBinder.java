/*
 * Wires the verification screen's views into the target's fields and routes taps to its single
 * click handler. bind looks up each required view in the source by id and casts it into the
 * matching field of the target. For the five tappable ids, it also attaches a listener that passes
 * the tapped view to target.click. unbind clears the nine view fields; the back and commit buttons
 * are never stored, only given listeners.
 */
package com.ixtano.cargo.activity.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.ixtano.cargo.activity.R;

public class VerifyUserDetail1Activity$$ViewBinder<T extends com.ixtano.cargo.activity.ui.activity.VerifyUserDetail1Activity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each field assignment and listener must follow its
    // own find before the next find overwrites it.
    View view;
    // findRequiredView fails with the quoted description when the id is absent from the layout, so
    // a renamed id breaks here at bind time rather than later as a null field.
    view = finder.findRequiredView(source, R.id.verify_user_detail_icon, "field 'ivUserIcon' and method 'click'");
    target.ivUserIcon = finder.castView(view, R.id.verify_user_detail_icon, "field 'ivUserIcon'");
    // The debouncing wrapper drops rapid repeat taps, so one tap starts a single image picker;
    // doClick passes the tapped view so click can switch on its id.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.verify_user_detail_name, "field 'etUserName'");
    target.etUserName = finder.castView(view, R.id.verify_user_detail_name, "field 'etUserName'");
    view = finder.findRequiredView(source, R.id.verify_user_detail_idcard, "field 'etUserIdcard'");
    target.etUserIdcard = finder.castView(view, R.id.verify_user_detail_idcard, "field 'etUserIdcard'");
    view = finder.findRequiredView(source, R.id.verify_user_detail_card1_image, "field 'ivCard1'");
    target.ivCard1 = finder.castView(view, R.id.verify_user_detail_card1_image, "field 'ivCard1'");
    view = finder.findRequiredView(source, R.id.verify_user_detail_card2_image, "field 'ivCard2'");
    target.ivCard2 = finder.castView(view, R.id.verify_user_detail_card2_image, "field 'ivCard2'");
    view = finder.findRequiredView(source, R.id.verify_company_detail_card1_failed_text, "field 'tvCard1Failed'");
    target.tvCard1Failed = finder.castView(view, R.id.verify_company_detail_card1_failed_text, "field 'tvCard1Failed'");
    view = finder.findRequiredView(source, R.id.verify_company_detail_card2_failed_text, "field 'tvCard2Failed'");
    target.tvCard2Failed = finder.castView(view, R.id.verify_company_detail_card2_failed_text, "field 'tvCard2Failed'");
    view = finder.findRequiredView(source, R.id.verify_user_detail_card1_btn, "field 'btnCard1' and method 'click'");
    target.btnCard1 = finder.castView(view, R.id.verify_user_detail_card1_btn, "field 'btnCard1'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.verify_user_detail_card2_btn, "field 'btnCard2' and method 'click'");
    target.btnCard2 = finder.castView(view, R.id.verify_user_detail_card2_btn, "field 'btnCard2'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.click(p0);
        }
      });
    // Back and commit are looked up only to attach listeners; no field holds them, so unbind has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.back_btn, "method 'click'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.commit_btn, "method 'click'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.click(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the target's references to the views; the click listeners set in
    // bind stay attached to the views.
    target.ivUserIcon = null;
    target.etUserName = null;
    target.etUserIdcard = null;
    target.ivCard1 = null;
    target.ivCard2 = null;
    target.tvCard1Failed = null;
    target.tvCard2Failed = null;
    target.btnCard1 = null;
    target.btnCard2 = null;
  }
}
