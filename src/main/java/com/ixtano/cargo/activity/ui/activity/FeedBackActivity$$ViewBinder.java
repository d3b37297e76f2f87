/*
 * Binds FeedBackActivity's feedback text field and routes its back and commit buttons to
 * target.click. bind requires the EditText and both buttons to exist in the layout, and unbind
 * clears only the text field reference.
 */
package com.ixtano.cargo.activity.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixtano.cargo.activity.R;

public class FeedBackActivity$$ViewBinder<T extends FeedBackActivity> implements ButterKnife.ViewBinder<T> {
    @Override 
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.feedback_edittext, "field 'etFeedback'");
        target.etFeedback = finder.castView(view, R.id.feedback_edittext, "field 'etFeedback'");
        view = finder.findRequiredView(source, R.id.back_btn, "method 'click'");
        // The debounced listener drops a second tap that comes before clicks are re-enabled, so a
        // fast double tap on commit sends one feedback request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.commit_btn, "method 'click'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override public void unbind(T target) {
        target.etFeedback = null;
    }
}
