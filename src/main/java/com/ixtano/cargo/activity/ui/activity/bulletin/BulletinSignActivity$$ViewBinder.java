/*
 * Binds BulletinSignActivity's agree checkbox, two image views, three layout sections and two
 * input fields by resource id. Five views route clicks to the activity's single click method
 * through debouncing listeners: both images plus the back, commit and cancel buttons. unbind nulls
 * the eight fields, and the listeners stay attached.
 */
package com.ixtano.cargo.activity.ui.activity.bulletin;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixtano.cargo.activity.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class BulletinSignActivity$$ViewBinder<T extends BulletinSignActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.user_sign_agree_checkbox, "field 'cbAgree'");
    target.cbAgree = finder.castView(view, R.id.user_sign_agree_checkbox, "field 'cbAgree'");
    // For each image, the same found view both fills the field and receives a listener, so the
    // error description names the field and the method together.
    view = finder.findRequiredView(source, R.id.user_sign_name_image1, "field 'ivName1' and method 'click'");
    target.ivName1 = finder.castView(view, R.id.user_sign_name_image1, "field 'ivName1'");
    // Every listener calls the same click method, which switches on the view id, so each wired id
    // needs a case there.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.user_sign_name_image2, "field 'ivName2' and method 'click'");
    target.ivName2 = finder.castView(view, R.id.user_sign_name_image2, "field 'ivName2'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.click(p0);
        }
      });
    // Despite their names, bottom_rellay and top_rellay are cast to LinearLayout. The layout must
    // declare them as LinearLayout, or castView fails.
    view = finder.findRequiredView(source, R.id.bottom_rellay, "field 'linlayBottom'");
    target.linlayBottom = finder.castView(view, R.id.bottom_rellay, "field 'linlayBottom'");
    view = finder.findRequiredView(source, R.id.top_rellay, "field 'linlayTop'");
    target.linlayTop = finder.castView(view, R.id.top_rellay, "field 'linlayTop'");
    view = finder.findRequiredView(source, R.id.bulletin_sign_sign_linlay, "field 'linlaySign'");
    target.linlaySign = finder.castView(view, R.id.bulletin_sign_sign_linlay, "field 'linlaySign'");
    view = finder.findRequiredView(source, R.id.bulletin_sign_weight, "field 'etWeight'");
    target.etWeight = finder.castView(view, R.id.bulletin_sign_weight, "field 'etWeight'");
    view = finder.findRequiredView(source, R.id.bulletin_sign_price, "field 'etPrice'");
    target.etPrice = finder.castView(view, R.id.bulletin_sign_price, "field 'etPrice'");
    // The back, commit and cancel buttons have no fields; they are looked up only to attach
    // listeners, but they must still exist in the layout.
    view = finder.findRequiredView(source, R.id.back_btn, "method 'click'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.commit_btn, "method 'click'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.cancel_btn, "method 'click'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.click(p0);
        }
      });
  }

  /**
   * Clears only the fields; the five listeners set in bind remain on their views.
   */
  @Override public void unbind(T target) {
    target.cbAgree = null;
    target.ivName1 = null;
    target.ivName2 = null;
    target.linlayBottom = null;
    target.linlayTop = null;
    target.linlaySign = null;
    target.etWeight = null;
    target.etPrice = null;
  }
}
