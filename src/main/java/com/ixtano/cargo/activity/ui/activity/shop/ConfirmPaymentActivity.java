/*
 * Shows a payment confirmation layout with the price, shop name and shop address views bound.
 * bindView sets no text, so these views show what the layout defines. The back button closes the
 * screen.
 */
package com.ixtano.cargo.activity.ui.activity.shop;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.ui.base.BaseActivity;

public class ConfirmPaymentActivity extends BaseActivity {

    @Bind(R.id.confirm_payment_price_text)
    TextView tvPaymentPrice;
    @Bind(R.id.confirm_payment_shop_name)
    TextView tvShopName;
    @Bind(R.id.confirm_payment_shop_address)
    TextView tvShopAddress;

    @Override
    public int getContentLayout() {
        return R.layout.activity_confirm_payment;
    }

    /**
     * This screen has no presenter.
     */
    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void bindView(Bundle savedInstanceState) {

    }

    /**
     * Taps on both bound buttons arrive here and are matched by id.
     */
    @OnClick({R.id.back_btn, R.id.commit_btn})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
        }
    }

}
