/*
 * Connects CommonlyBulletinActivity to its layout through ButterKnife. bind looks up each view by
 * id in source and casts it into the matching activity field. It then attaches click listeners
 * that all forward to the activity's single click(View) method, which branches on the view id. The
 * two filter buttons get both a field and a listener, while back_btn and search_driver_btn get
 * only a listener. unbind clears the four stored view references after bind has set them.
 */
package com.ixtano.cargo.activity.ui.activity.bulletin;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixtano.cargo.activity.R;

public class CommonlyBulletinActivity$$ViewBinder<T extends com.ixtano.cargo.activity.ui.activity.bulletin.CommonlyBulletinActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at bind time with an error naming the description string if the id is
    // missing from the layout, so a renamed XML id shows up here rather than as a later null
    // field.
    view = finder.findRequiredView(source, R.id.commenly_order_list_listview, "field 'lvOrderList'");
    target.lvOrderList = finder.castView(view, R.id.commenly_order_list_listview, "field 'lvOrderList'");
    view = finder.findRequiredView(source, R.id.find_delivery_order_filter_type_btn1, "field 'btnFilterType1' and method 'click'");
    target.btnFilterType1 = finder.castView(view, R.id.find_delivery_order_filter_type_btn1, "field 'btnFilterType1'");
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap reaches target.click
    // once and opens only one area picker.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.find_delivery_order_filter_type_btn2, "field 'btnFilterType2' and method 'click'");
    target.btnFilterType2 = finder.castView(view, R.id.find_delivery_order_filter_type_btn2, "field 'btnFilterType2'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.order_search_edittext, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.order_search_edittext, "field 'etSearch'");
    // Only a listener is attached and no field is assigned, which is why unbind never touches this
    // view.
    view = finder.findRequiredView(source, R.id.back_btn, "method 'click'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.search_driver_btn, "method 'click'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.click(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.lvOrderList = null;
    target.btnFilterType1 = null;
    target.btnFilterType2 = null;
    target.etSearch = null;
  }
}
