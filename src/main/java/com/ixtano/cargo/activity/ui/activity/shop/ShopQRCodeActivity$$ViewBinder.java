/*
 * Binds ShopQRCodeActivity's image view to ivQRCode and sends back-button clicks to click; unbind
 * clears ivQRCode so the view is no longer held.
 */
package com.ixtano.cargo.activity.ui.activity.shop;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixtano.cargo.activity.R;

public class ShopQRCodeActivity$$ViewBinder<T extends ShopQRCodeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Throws, naming field 'ivQRCode', if the layout lacks this id; castView then casts the view
    // to the field's type.
    view = finder.findRequiredView(source, R.id.shop_qrcode_image, "field 'ivQRCode'");
    target.ivQRCode = finder.castView(view, R.id.shop_qrcode_image, "field 'ivQRCode'");
    view = finder.findRequiredView(source, R.id.back_btn, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.ivQRCode = null;
  }
}
