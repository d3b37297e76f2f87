/*
 * Wires MainDeliveryOrderFragment to its layout. bind looks up each view by resource id in source,
 * casts it into the matching public field of target, and gives seven ids a debounced listener that
 * hands the tapped view to target.click. unbind nulls the same nine fields. bind must run after
 * the layout is inflated, since every lookup is required, and before the fragment reads any of
 * these fields.
 */
package com.ixtano.cargo.activity.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixtano.cargo.activity.R;

/**
 * Typed on MainDeliveryOrderFragment or a subclass, so the field and method names resolve on the
 * target.
 */
public class MainDeliveryOrderFragment$$ViewBinder<T extends com.ixtano.cargo.activity.ui.fragment.MainDeliveryOrderFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for every lookup; each listener is attached to whichever view was found just before
    // it.
    View view;
    // findRequiredView fails when the id is absent from source; the quoted text names the field or
    // method in that failure.
    view = finder.findRequiredView(source, R.id.delivery_order_list_refreshlayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.delivery_order_list_refreshlayout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.delivery_order_list_listview, "field 'lvOrderList'");
    target.lvOrderList = finder.castView(view, R.id.delivery_order_list_listview, "field 'lvOrderList'");
    view = finder.findRequiredView(source, R.id.delivery_order_list_refreshlayout2, "field 'refreshLayout2'");
    target.refreshLayout2 = finder.castView(view, R.id.delivery_order_list_refreshlayout2, "field 'refreshLayout2'");
    view = finder.findRequiredView(source, R.id.delivery_order_list_listview2, "field 'lvOrderList2'");
    target.lvOrderList2 = finder.castView(view, R.id.delivery_order_list_listview2, "field 'lvOrderList2'");
    // This id both fills a field and takes a click, so the listener goes on the same view that was
    // just cast.
    view = finder.findRequiredView(source, R.id.main_order_type1, "field 'btnOrderType1' and method 'click'");
    target.btnOrderType1 = finder.castView(view, R.id.main_order_type1, "field 'btnOrderType1'");
    // Forwards to the one shared click handler, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.main_order_type2, "field 'btnOrderType2' and method 'click'");
    target.btnOrderType2 = finder.castView(view, R.id.main_order_type2, "field 'btnOrderType2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.delivery_order_text1, "field 'tvDeliveryOrder1' and method 'click'");
    target.tvDeliveryOrder1 = finder.castView(view, R.id.delivery_order_text1, "field 'tvDeliveryOrder1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.delivery_order_text2, "field 'tvDeliveryOrder2' and method 'click'");
    target.tvDeliveryOrder2 = finder.castView(view, R.id.delivery_order_text2, "field 'tvDeliveryOrder2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.main_message_red_icon, "field 'ivMessageRed'");
    target.ivMessageRed = finder.castView(view, R.id.main_message_red_icon, "field 'ivMessageRed'");
    // The last three ids take a click only and fill no field.
    view = finder.findRequiredView(source, R.id.user_profile_btn, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.create_delivery_order_btn, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_message_btn, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  /**
   * Nulls the nine view fields set in bind; the click listeners stay on the views, so target.click
   * can still be reached through them.
   */
  @Override
  public void unbind(T target) {
    target.refreshLayout = null;
    target.lvOrderList = null;
    target.refreshLayout2 = null;
    target.lvOrderList2 = null;
    target.btnOrderType1 = null;
    target.btnOrderType2 = null;
    target.tvDeliveryOrder1 = null;
    target.tvDeliveryOrder2 = null;
    target.ivMessageRed = null;
  }
}
