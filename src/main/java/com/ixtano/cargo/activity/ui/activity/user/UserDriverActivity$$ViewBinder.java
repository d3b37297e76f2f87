/*
 * Binds the driver screen onto a UserDriverActivity. It stores the driver list, the two tab labels
 * and the pending-count text in the activity's fields, and sends clicks on both tabs and the back
 * button to the activity's click method. The tab views are both stored and given listeners, so the
 * activity can enable or disable them while their clicks still reach click. unbind clears the four
 * fields.
 */
package com.ixtano.cargo.activity.ui.activity.user;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixtano.cargo.activity.R;

public class UserDriverActivity$$ViewBinder<T extends UserDriverActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.user_driver_listview, "field 'lvUserDriver'");
    target.lvUserDriver = finder.castView(view, R.id.user_driver_listview, "field 'lvUserDriver'");
    view = finder.findRequiredView(source, R.id.user_delivery_order_tab1, "field 'btnTab1' and method 'click'");
    target.btnTab1 = finder.castView(view, R.id.user_delivery_order_tab1, "field 'btnTab1'");
    // DebouncingOnClickListener drops a click that arrives right after another one, so a double
    // tap on a tab starts only one reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_delivery_order_tab2, "field 'btnTab2' and method 'click'");
    target.btnTab2 = finder.castView(view, R.id.user_delivery_order_tab2, "field 'btnTab2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_driver_verifyed_count, "field 'tvVerifyedCount'");
    target.tvVerifyedCount = finder.castView(view, R.id.user_driver_verifyed_count, "field 'tvVerifyedCount'");
    view = finder.findRequiredView(source, R.id.back_btn, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.click(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.lvUserDriver = null;
    target.btnTab1 = null;
    target.btnTab2 = null;
    target.tvVerifyedCount = null;
  }
}
