/*
 * Connects SetStartAreaDetailActivity to its layout through ButterKnife. bind fills the
 * starting-address, owner-name and owner-phone EditText fields from their view ids and sends taps
 * on back and commit to the activity's click method. unbind sets the three fields back to null.
 */
package com.ixtano.cargo.activity.ui.activity.selectType;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixtano.cargo.activity.R;

public class SetStartAreaDetailActivity$$ViewBinder<T extends SetStartAreaDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each field needs a lookup and a cast; a missing id or a view of the wrong type fails here
    // with the quoted field name in the message.
    view = finder.findRequiredView(source, R.id.create_order_starting_address, "field 'etStartingAddress'");
    target.etStartingAddress = finder.castView(view, R.id.create_order_starting_address, "field 'etStartingAddress'");
    view = finder.findRequiredView(source, R.id.create_order_owner_name, "field 'etOwnerName'");
    target.etOwnerName = finder.castView(view, R.id.create_order_owner_name, "field 'etOwnerName'");
    view = finder.findRequiredView(source, R.id.create_order_owner_phone, "field 'etOwnerPhone'");
    target.etOwnerPhone = finder.castView(view, R.id.create_order_owner_phone, "field 'etOwnerPhone'");
    view = finder.findRequiredView(source, R.id.back_btn, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Commit shares the back button's handler; click tells them apart by view id.
    view = finder.findRequiredView(source, R.id.commit_btn, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  /**
   * Listeners are left on the views; only the activity's references are dropped.
   */
  @Override public void unbind(T target) {
    target.etStartingAddress = null;
    target.etOwnerName = null;
    target.etOwnerPhone = null;
  }
}
