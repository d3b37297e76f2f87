/*
 * Wires the sign-off screen's agree checkbox, rating bar, signature image, receipt list and
 * receipt label to their fields. It routes the back and commit buttons through a debouncing
 * listener to target.click. Each view is looked up with findRequiredView, so a layout lacking any
 * of these ids fails at bind time. unbind clears the five view fields but leaves the button
 * listeners in place.
 */
package com.ixtano.cargo.activity.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixtano.cargo.activity.R;

public class UserSignActivity$$ViewBinder<T extends UserSignActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description names the target member and appears in the error raised when the view
    // is missing or of the wrong type.
    view = finder.findRequiredView(source, R.id.user_sign_agree_checkbox, "field 'cbAgree'");
    target.cbAgree = finder.castView(view, R.id.user_sign_agree_checkbox, "field 'cbAgree'");
    view = finder.findRequiredView(source, R.id.user_sign_review_driver_rating, "field 'ratingBar'");
    target.ratingBar = finder.castView(view, R.id.user_sign_review_driver_rating, "field 'ratingBar'");
    view = finder.findRequiredView(source, R.id.user_sign_name_image, "field 'ivName'");
    target.ivName = finder.castView(view, R.id.user_sign_name_image, "field 'ivName'");
    view = finder.findRequiredView(source, R.id.user_sign_card_image_listview, "field 'lvCardImage'");
    target.lvCardImage = finder.castView(view, R.id.user_sign_card_image_listview, "field 'lvCardImage'");
    view = finder.findRequiredView(source, R.id.user_sign_card_text, "field 'tvSignCard'");
    target.tvSignCard = finder.castView(view, R.id.user_sign_card_text, "field 'tvSignCard'");
    view = finder.findRequiredView(source, R.id.back_btn, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.commit_btn, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.cbAgree = null;
    target.ratingBar = null;
    target.ivName = null;
    target.lvCardImage = null;
    target.tvSignCard = null;
  }
}
