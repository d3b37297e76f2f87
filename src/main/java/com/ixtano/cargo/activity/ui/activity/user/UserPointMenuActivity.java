/*
 * Shows the owner's point balance and leads to the point transfer and the points shop: bindView
 * loads the user profile through UserPointMenuPresenter, responseGetUserProfile keeps its account
 * and shows the points, and a successful transfer triggers a fresh load. The shop button posts a
 * tab switch on EventBus before closing.
 */
package com.ixtano.cargo.activity.ui.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.UserAccountEntity;
import com.ixtano.cargo.activity.db.entity.UserDetailEntity;
import com.ixtano.cargo.activity.db.eventbus.MainTabEntity;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.presenter.UserPointMenuPresenter;
import com.ixtano.cargo.activity.ui.activity.payment.TransferPointActivity;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.ui.impl.IUserPointMenuView;
import com.ixtano.cargo.activity.util.StringUtil;
import com.ixtano.cargo.activity.util.ToastUtil;

import de.greenrobot.event.EventBus;

/**
 * 我的积分: the owner's points, exchanging balance for points, and the way to the points shop.
 * Going to the shop answers the caller with RESULT_OK, which closes the profile menu as well.
 */
public class UserPointMenuActivity extends BaseActivity implements IUserPointMenuView {

    @Bind(R.id.user_point_menu_point_text)
    TextView tvPoint;

    /**
     * Account from the last good profile reply; null until one arrives, in which case the transfer
     * screen receives a null account extra.
     */
    private UserAccountEntity accountEntity;

    @Override
    public int getContentLayout() {
        return R.layout.activity_user_point_menu;
    }

    @Override
    public BasePresenter getPresenter() {
        return new UserPointMenuPresenter();
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        showLoadingDialog();
        ((UserPointMenuPresenter) mPresenter).getUserProfile();
    }

    @OnClick({R.id.back_btn, R.id.user_point_menu_transfer_btn, R.id.user_point_menu_shop_btn})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.user_point_menu_transfer_btn: {
                Intent intent = getIntent(TransferPointActivity.class);
                intent.putExtra("account", accountEntity);
                // Started for a result with request code 100 so onActivityResult can reload the
                // balance after a transfer.
                startActivityForResult(intent, 100);
            }
            break;
            case R.id.user_point_menu_shop_btn: {
                // The shop is the fourth tab of the main screen.
                MainTabEntity entity = new MainTabEntity();
                entity.index = 3;
                EventBus.getDefault().post(entity);
                setResult(Activity.RESULT_OK);
                finish();
            }
            break;
        }
    }

    @Override
    public void responseGetUserProfile(UserDetailEntity data) {
        hideLoadingDialog();
        // Both the reply and its account must be present; otherwise the earlier balance and
        // account stay as they were.
        if (data != null && data.account != null) {
            accountEntity = data.account;
            tvPoint.setText(StringUtil.getFormattedDouble(accountEntity.points, 2));
        } else {
            ToastUtil.showToast("用户信息错误");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a transfer that reported RESULT_OK reloads; a cancelled one keeps the shown
        // balance.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            // Reloading goes through the same path as bindView, so responseGetUserProfile replaces
            // accountEntity and the text.
            showLoadingDialog();
            ((UserPointMenuPresenter) mPresenter).getUserProfile();
        }
    }
}
