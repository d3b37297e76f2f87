/*
 * Connects ApkDownloadDialog to its inflated view, finding the progress bar and the percent text
 * by id and casting each to its field's type. A missing id makes findRequiredView throw.
 */
package com.ixtano.cargo.activity.ui.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.ixtano.cargo.activity.R;

public class ApkDownloadDialog$$ViewBinder<T extends ApkDownloadDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dialog_apk_download_progress, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.dialog_apk_download_progress, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.dialog_apk_download_percent, "field 'tvPercent'");
    target.tvPercent = finder.castView(view, R.id.dialog_apk_download_percent, "field 'tvPercent'");
  }

  /**
   * Clears both fields so the dialog no longer holds the views.
   */
  @Override public void unbind(T target) {
    target.progressBar = null;
    target.tvPercent = null;
  }
}
