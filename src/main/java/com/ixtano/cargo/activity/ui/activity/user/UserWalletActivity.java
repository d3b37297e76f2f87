/*
 * Shows the owner's balance and launches the top-up, withdrawal and points screens. bindView asks
 * the presenter for the profile with the loading dialog up. responseGetUserProfile then keeps the
 * account and prints its balance. Any launched screen that finishes with RESULT_OK triggers the
 * same profile request again, whatever its request code.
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
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.presenter.UserWalletPresenter;
import com.ixtano.cargo.activity.ui.activity.SelectPaymentMethodActivity;
import com.ixtano.cargo.activity.ui.activity.payment.TransferPointActivity;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.ui.impl.IUserWalletView;
import com.ixtano.cargo.activity.util.StringUtil;
import com.ixtano.cargo.activity.util.ToastUtil;

/**
 * 我的余额: the balance, with top-up, withdrawal and exchange for points. Each of them reloads
 * the balance when it reports success.
 */
public class UserWalletActivity extends BaseActivity implements IUserWalletView {

    @Bind(R.id.user_wallet_balance_text)
    TextView tvBalance;

    /**
     * Null until the first profile arrives. The buttons still work before then, passing a null
     * account or a balance of 0.
     */
    private UserAccountEntity accountEntity;

    @Override
    public int getContentLayout() {
        return R.layout.activity_user_wallet;
    }

    @Override
    public BasePresenter getPresenter() {
        return new UserWalletPresenter();
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        showLoadingDialog();
        ((UserWalletPresenter) mPresenter).getUserProfile();
    }

    @OnClick({R.id.back_btn, R.id.user_wallet_recharge_btn, R.id.user_wallet_withdraw_btn, R.id.user_wallet_transfer_point_btn})
    public void click(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.user_wallet_recharge_btn:
                // Type 1 is the balance top-up, which also shows the owner's transfer account.
                intent = getIntent(SelectPaymentMethodActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("account", accountEntity);
                startActivityForResult(intent, 100);
                break;
            case R.id.user_wallet_withdraw_btn:
                intent = getIntent(UserWithDrawActivity.class);
                // Before the profile loads, the withdrawal screen is given a balance of 0.
                intent.putExtra("balance", accountEntity == null ? 0 : accountEntity.balance);
                startActivityForResult(intent, 200);
                break;
            case R.id.user_wallet_transfer_point_btn:
                intent = getIntent(TransferPointActivity.class);
                intent.putExtra("account", accountEntity);
                startActivityForResult(intent, 300);
                break;
        }
    }

    @Override
    public void responseGetUserProfile(UserDetailEntity data) {
        hideLoadingDialog();
        // A response without an account keeps the previous account and text and only shows the
        // error toast.
        if (data != null && data.account != null) {
            accountEntity = data.account;
            // The balance is printed with two decimal places, the digit count passed to
            // StringUtil.
            tvBalance.setText(StringUtil.getFormattedDouble(accountEntity.balance, 2));
        } else {
            ToastUtil.showToast("用户信息错误");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so 100, 200 and 300 all reload the profile. A screen
        // closed with RESULT_CANCELED reloads nothing.
        if (resultCode == Activity.RESULT_OK) {
            showLoadingDialog();
            ((UserWalletPresenter) mPresenter).getUserProfile();
        }
    }
}
