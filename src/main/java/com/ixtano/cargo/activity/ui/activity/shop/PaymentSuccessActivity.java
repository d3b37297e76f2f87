/*
 * A static confirmation screen that inflates activity_payment_success, uses no presenter and adds
 * nothing in bindView, so everything shown comes from that layout.
 */
package com.ixtano.cargo.activity.ui.activity.shop;

import android.os.Bundle;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.ui.base.BaseActivity;

public class PaymentSuccessActivity extends BaseActivity {

    @Override
    public int getContentLayout() {
        return R.layout.activity_payment_success;
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void bindView(Bundle savedInstanceState) {

    }

}
