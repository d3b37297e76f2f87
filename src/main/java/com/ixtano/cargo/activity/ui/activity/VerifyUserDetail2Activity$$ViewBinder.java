/*
 * Connects the views of VerifyUserDetail2Activity's layout to its fields and click handler, and
 * clears those fields again. bind looks up each view by id in source, casts it to the field's type
 * and stores it on target. The card-photo, back and commit buttons all route clicks to the one
 * target.click method. unbind nulls the six fields but leaves the listeners on the views.
 */
package com.ixtano.cargo.activity.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixtano.cargo.activity.R;

public class VerifyUserDetail2Activity$$ViewBinder<T extends VerifyUserDetail2Activity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted description names the field or method being bound and is used only to report
        // a missing view or a failed cast.
        view = finder.findRequiredView(source, R.id.verify_user_detail_card3_image, "field 'ivCard3'");
        target.ivCard3 = finder.castView(view, R.id.verify_user_detail_card3_image, "field 'ivCard3'");
        view = finder.findRequiredView(source, R.id.verify_user_detail_company_name, "field 'etCompanyName'");
        target.etCompanyName = finder.castView(view, R.id.verify_user_detail_company_name, "field 'etCompanyName'");
        view = finder.findRequiredView(source, R.id.verify_user_detail_phone, "field 'etUserPhone'");
        target.etUserPhone = finder.castView(view, R.id.verify_user_detail_phone, "field 'etUserPhone'");
        view = finder.findRequiredView(source, R.id.verify_user_detail_licenseno, "field 'etLicenseNo'");
        target.etLicenseNo = finder.castView(view, R.id.verify_user_detail_licenseno, "field 'etLicenseNo'");
        view = finder.findRequiredView(source, R.id.verify_company_detail_card3_failed_text, "field 'tvCard3Failed'");
        target.tvCard3Failed = finder.castView(view, R.id.verify_company_detail_card3_failed_text, "field 'tvCard3Failed'");
        // The photo button is both a field and a click target, so a single lookup serves both the
        // cast and the listener.
        view = finder.findRequiredView(source, R.id.verify_user_detail_card3_btn, "field 'btnCard3' and method 'click'");
        target.btnCard3 = finder.castView(view, R.id.verify_user_detail_card3_btn, "field 'btnCard3'");
        // The debouncing listener swallows rapid repeat taps, so a double tap cannot, for example,
        // open the picker twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // Back and commit have no field; they are looked up only to attach a listener, and click
        // tells all three apart by view id.
        view = finder.findRequiredView(source, R.id.back_btn, "method 'click'");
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

    @Override
    public void unbind(T target) {
        target.ivCard3 = null;
        target.etCompanyName = null;
        target.etUserPhone = null;
        target.etLicenseNo = null;
        target.tvCard3Failed = null;
        target.btnCard3 = null;
    }
}
