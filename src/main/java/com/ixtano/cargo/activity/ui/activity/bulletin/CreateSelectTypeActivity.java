/*
 * Offers two ways to publish and hands off to the chosen editor: the order button opens
 * CreateOrderActivity, the bulletin button opens CreateBulletinActivity, and back just closes.
 */
package com.ixtano.cargo.activity.ui.activity.bulletin;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.ui.activity.CreateOrderActivity;
import com.ixtano.cargo.activity.ui.base.BaseActivity;

/**
 * Chooses what to publish: a delivery order or a demand bulletin.
 */
public class CreateSelectTypeActivity extends BaseActivity {

    @Override
    public int getContentLayout() {
        return R.layout.activity_create_select_type;
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    /**
     * Nothing to set up: the layout is static and the buttons are wired through click.
     */
    @Override
    public void bindView(Bundle savedInstanceState) {

    }

    @OnClick({R.id.back_btn, R.id.create_select_type_order_btn, R.id.create_select_type_bulletin_btn})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.create_select_type_order_btn:
                startActivity(getIntent(CreateOrderActivity.class));
                // Finishing after starting the editor removes this chooser from the back stack, so
                // backing out of the editor skips it.
                finish();
                break;
            case R.id.create_select_type_bulletin_btn:
                startActivity(getIntent(CreateBulletinActivity.class));
                finish();
                break;
        }
    }
}
