package com.ixtano.cargo.activity.ui.activity.user;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.presenter.UserShopOrderPresenter;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.ui.impl.IUserShopOrderView;

/**
 * 商城订单: the owner's orders from the points shop. The presenter has no request yet, so the page
 * shows that there are none.
 */
public class UserShopOrderActivity extends BaseActivity implements IUserShopOrderView {

    @Override
    public int getContentLayout() {
        return R.layout.activity_user_shop_order;
    }

    @Override
    public BasePresenter getPresenter() {
        return new UserShopOrderPresenter();
    }

    /**
     * mPresenter is created but never called here, so the layout alone is the page.
     */
    @Override
    public void bindView(Bundle savedInstanceState) {

    }

    @OnClick(R.id.back_btn)
    public void click(View view) {
        // Only the back button is routed here.
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
        }
    }
}
