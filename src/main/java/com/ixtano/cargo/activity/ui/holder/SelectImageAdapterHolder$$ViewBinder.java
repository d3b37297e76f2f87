/*
 * Binds the single image view of an image grid cell to the holder's ivImage field and clears it on
 * unbind.
 */
package com.ixtano.cargo.activity.ui.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.ixtano.cargo.activity.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class SelectImageAdapterHolder$$ViewBinder<T extends SelectImageAdapterHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The lookup fails when select_image_photo is absent from the cell layout.
    view = finder.findRequiredView(source, R.id.select_image_photo, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.select_image_photo, "field 'ivImage'");
  }

  @Override public void unbind(T target) {
    target.ivImage = null;
  }
}
