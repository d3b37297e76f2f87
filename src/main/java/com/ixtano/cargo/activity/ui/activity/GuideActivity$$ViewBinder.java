/*
 * Binds GuideActivity's views for ButterKnife. bind looks up the pager and the commit button by id
 * in the source, stores them on the activity, and sends the button's clicks to the activity's
 * click method. unbind clears both fields.
 */
package com.ixtano.cargo.activity.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixtano.cargo.activity.R;

public class GuideActivity$$ViewBinder<T extends GuideActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.guide_viewpager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.guide_viewpager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.commit_btn, "field 'btnCommit' and method 'click'");
    target.btnCommit = finder.castView(view, R.id.commit_btn, "field 'btnCommit'");
    // The debouncing listener drops a second tap that arrives in the same frame, so a quick double
    // tap runs click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.viewPager = null;
    target.btnCommit = null;
  }
}
