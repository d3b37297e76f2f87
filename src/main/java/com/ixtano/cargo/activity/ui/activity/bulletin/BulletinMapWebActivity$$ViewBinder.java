/*
 * Binds BulletinMapWebActivity's web view and title text view from the given source by resource
 * id. It also wires the back button to the activity's click method through a debouncing listener,
 * and unbind clears the two fields.
 */
package com.ixtano.cargo.activity.ui.activity.bulletin;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixtano.cargo.activity.R;

public class BulletinMapWebActivity$$ViewBinder<T extends BulletinMapWebActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is absent from the layout, and
    // the quoted text names the field in that error. castView then casts the view to the field's
    // declared type.
    view = finder.findRequiredView(source, R.id.webview, "field 'webView'");
    target.webView = finder.castView(view, R.id.webview, "field 'webView'");
    view = finder.findRequiredView(source, R.id.title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.back_btn, "method 'click'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.click(p0);
        }
      });
  }

  @Override public void unbind(T target) {
    target.webView = null;
    target.tvTitle = null;
  }
}
