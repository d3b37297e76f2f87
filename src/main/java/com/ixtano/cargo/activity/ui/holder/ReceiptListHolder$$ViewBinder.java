/*
 * Sets ReceiptListHolder's ivReceipt to the row view's receipt image and fails when the layout
 * lacks it. Unbind sets the field back to null.
 */
package com.ixtano.cargo.activity.ui.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.ixtano.cargo.activity.R;

public class ReceiptListHolder$$ViewBinder<T extends ReceiptListHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.receipt_list_image, "field 'ivReceipt'");
    target.ivReceipt = finder.castView(view, R.id.receipt_list_image, "field 'ivReceipt'");
  }

  @Override public void unbind(T target) {
    target.ivReceipt = null;
  }
}
