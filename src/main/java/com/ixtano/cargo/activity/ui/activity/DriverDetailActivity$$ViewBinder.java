/*
 * Wires DriverDetailActivity's annotated view fields and its click handler to the inflated layout.
 * bind looks up each view by resource id from source through the Finder, casts it to the field's
 * declared type and stores it on the target. It then attaches debounced listeners that forward
 * five buttons to the single target.click method, which tells them apart by view id. unbind later
 * clears the view fields so the activity no longer holds those views, but the click listeners stay
 * on the buttons. Every lookup is required, so the layout must contain all listed ids before bind
 * is called.
 */
package com.ixtano.cargo.activity.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixtano.cargo.activity.R;

/**
 * The bound T lets the same binder serve DriverDetailActivity or a subclass, and it writes the
 * package-visible fields directly.
 */
public class DriverDetailActivity$$ViewBinder<T extends DriverDetailActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Lookups run in the same order the fields are declared. findRequiredView throws with the
     * quoted field or method description in its message when an id is absent, and castView throws
     * likewise when the view has the wrong type. A layout change therefore fails at bind time
     * instead of leaving a null field.
     */
    @Override 
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, and each value is stored in a field or given a
        // listener before the next lookup overwrites it.
        View view;
        // The field's type is a Fresco SimpleDraweeView, so the view at this id must be one or
        // castView throws.
        view = finder.findRequiredView(source, R.id.driver_detail_icon, "field 'ivDriverIcon'");
        target.ivDriverIcon = finder.castView(view, R.id.driver_detail_icon, "field 'ivDriverIcon'");
        view = finder.findRequiredView(source, R.id.driver_detail_name, "field 'tvDriverName'");
        target.tvDriverName = finder.castView(view, R.id.driver_detail_name, "field 'tvDriverName'");
        view = finder.findRequiredView(source, R.id.driver_detail_phone, "field 'tvDriverPhone'");
        target.tvDriverPhone = finder.castView(view, R.id.driver_detail_phone, "field 'tvDriverPhone'");
        view = finder.findRequiredView(source, R.id.driver_detail_order_count, "field 'tvDriverOrderCount'");
        target.tvDriverOrderCount = finder.castView(view, R.id.driver_detail_order_count, "field 'tvDriverOrderCount'");
        view = finder.findRequiredView(source, R.id.driver_detail_car_type, "field 'tvDriverCarType'");
        target.tvDriverCarType = finder.castView(view, R.id.driver_detail_car_type, "field 'tvDriverCarType'");
        view = finder.findRequiredView(source, R.id.driver_detail_car_length, "field 'tvDriverCarLength'");
        target.tvDriverCarLength = finder.castView(view, R.id.driver_detail_car_length, "field 'tvDriverCarLength'");
        view = finder.findRequiredView(source, R.id.driver_detail_car_weight, "field 'tvDriverCarWeight'");
        target.tvDriverCarWeight = finder.castView(view, R.id.driver_detail_car_weight, "field 'tvDriverCarWeight'");
        view = finder.findRequiredView(source, R.id.driver_detail_cars_number, "field 'tvDriverCarNumber'");
        target.tvDriverCarNumber = finder.castView(view, R.id.driver_detail_cars_number, "field 'tvDriverCarNumber'");
        view = finder.findRequiredView(source, R.id.driver_detail_cars_date, "field 'tvDriverCarDate'");
        target.tvDriverCarDate = finder.castView(view, R.id.driver_detail_cars_date, "field 'tvDriverCarDate'");
        view = finder.findRequiredView(source, R.id.driver_detail_address, "field 'tvDriverAddress'");
        target.tvDriverAddress = finder.castView(view, R.id.driver_detail_address, "field 'tvDriverAddress'");
        // The view at this id must be a RecyclerView, which is the field's type.
        view = finder.findRequiredView(source, R.id.driver_detail_route_listview, "field 'lvDriverRouteList'");
        target.lvDriverRouteList = finder.castView(view, R.id.driver_detail_route_listview, "field 'lvDriverRouteList'");
        view = finder.findRequiredView(source, R.id.driver_detail_ratingbar, "field 'ratingBar'");
        target.ratingBar = finder.castView(view, R.id.driver_detail_ratingbar, "field 'ratingBar'");
        view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
        target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
        // Both bottom ids are cast to LinearLayout fields, so both must be LinearLayouts in the
        // layout.
        view = finder.findRequiredView(source, R.id.bottom_rellay1, "field 'linlayBottom1'");
        target.linlayBottom1 = finder.castView(view, R.id.bottom_rellay1, "field 'linlayBottom1'");
        view = finder.findRequiredView(source, R.id.bottom_rellay2, "field 'linlayBottom2'");
        target.linlayBottom2 = finder.castView(view, R.id.bottom_rellay2, "field 'linlayBottom2'");
        view = finder.findRequiredView(source, R.id.title_rellay, "field 'titleRellay'");
        target.titleRellay = finder.castView(view, R.id.title_rellay, "field 'titleRellay'");
        view = finder.findRequiredView(source, R.id.driver_detail_route_linlay, "field 'linlayDriverRoute'");
        target.linlayDriverRoute = finder.castView(view, R.id.driver_detail_route_linlay, "field 'linlayDriverRoute'");
        view = finder.findRequiredView(source, R.id.driver_detail_verify_icon, "field 'ivVerifyIcon'");
        target.ivVerifyIcon = finder.castView(view, R.id.driver_detail_verify_icon, "field 'ivVerifyIcon'");
        // From here on, lookups only attach listeners and store no field, so unbind has nothing to
        // clear for these five buttons.
        view = finder.findRequiredView(source, R.id.back_btn, "method 'click'");
        // DebouncingOnClickListener drops a second tap that arrives before the main thread
        // re-enables clicks, so a double tap cannot, for example, send two bind requests or open
        // the offer screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.driver_detail_send_order_btn, "method 'click'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.driver_detail_call_btn, "method 'click'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // The verify and not-verify buttons share the same forwarding, and target.click picks the
        // status value to send from the view id.
        view = finder.findRequiredView(source, R.id.driver_detail_not_verify_btn, "method 'click'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.driver_detail_verify_btn, "method 'click'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    /**
     * Nulls exactly the eighteen view fields set in bind, while the listeners attached to the
     * buttons are left in place.
     */
    @Override public void unbind(T target) {
        target.ivDriverIcon = null;
        target.tvDriverName = null;
        target.tvDriverPhone = null;
        target.tvDriverOrderCount = null;
        target.tvDriverCarType = null;
        target.tvDriverCarLength = null;
        target.tvDriverCarWeight = null;
        target.tvDriverCarNumber = null;
        target.tvDriverCarDate = null;
        target.tvDriverAddress = null;
        target.lvDriverRouteList = null;
        target.ratingBar = null;
        target.scrollView = null;
        target.linlayBottom1 = null;
        target.linlayBottom2 = null;
        target.titleRellay = null;
        target.linlayDriverRoute = null;
        target.ivVerifyIcon = null;
    }
}
