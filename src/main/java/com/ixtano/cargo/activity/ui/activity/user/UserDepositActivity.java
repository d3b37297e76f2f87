/*
 * Shows the user's deposit balance and a list of account entries, and lets the user start a
 * recharge. bindView sets up the list, shows a loading dialog and asks the presenter for the total
 * and the list. The presenter answers through responseGetUserTotal and responseGetAccountList, and
 * each of them hides the dialog. When the recharge screen returns RESULT_OK for request 100, the
 * same two requests run again so both views show new figures.
 */
package com.ixtano.cargo.activity.ui.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.AccountListEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.db.entity.UserAccountEntity;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.presenter.UserDepositPresenter;
import com.ixtano.cargo.activity.ui.activity.SelectPaymentMethodActivity;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.ui.base.BaseRecyclerAdapter;
import com.ixtano.cargo.activity.ui.holder.UserAccountListHolder;
import com.ixtano.cargo.activity.ui.impl.IUserDepositView;
import com.ixtano.cargo.activity.util.StringUtil;

public class UserDepositActivity extends BaseActivity implements IUserDepositView {

    @Bind(R.id.user_deposit_list_listview)
    RecyclerView lvUserAccount;

    // 保证金
    @Bind(R.id.user_deposit_point_text)
    TextView tvUserDeposit;

    private LinearLayoutManager mLayoutManager;
    private BaseRecyclerAdapter listAdapter;

    @Override
    public int getContentLayout() {
        return R.layout.activity_user_deposit;
    }

    @Override
    public BasePresenter getPresenter() {
        return new UserDepositPresenter();
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        // The RecyclerView lays out nothing until it has a layout manager, so this is set before
        // any adapter arrives.
        mLayoutManager = new LinearLayoutManager(mActivity);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lvUserAccount.setLayoutManager(mLayoutManager);

        // One dialog covers both requests, and whichever answer comes first hides it.
        showLoadingDialog();
        ((UserDepositPresenter)mPresenter).getUserTotal();
        ((UserDepositPresenter)mPresenter).getAccountList("{\"type\":3}");
    }

    @OnClick({R.id.back_btn, R.id.user_deposit_recharge_btn})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.user_deposit_recharge_btn:
                // The type extra carries the same value 3 as the account list filter. Request code
                // 100 is what onActivityResult checks before reloading.
                Intent intent = getIntent(SelectPaymentMethodActivity.class);
                intent.putExtra("type", 3);
                startActivityForResult(intent,100);
                break;
        }
    }

    @Override
    public void responseGetAccountList(ResponseListEntity<AccountListEntity> accountList) {
        hideLoadingDialog();
        if (accountList != null) {
            // A fresh adapter replaces the old one on each answer; a null answer leaves the
            // previous list on screen.
            listAdapter = new BaseRecyclerAdapter<AccountListEntity>(accountList.rows, R.layout.adapter_user_account_list, UserAccountListHolder.class);
            lvUserAccount.setAdapter(listAdapter);
        }
    }

    @Override
    public void responseGetUserTotal(UserAccountEntity userAccount) {
        hideLoadingDialog();
        if (userAccount != null) {
            // margin is formatted through StringUtil with 2 as the second argument; a null answer
            // keeps the text as it was.
            tvUserDeposit.setText(StringUtil.getFormattedDouble(userAccount.margin, 2));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a cancelled result, leaves the screen untouched.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            showLoadingDialog();
            ((UserDepositPresenter)mPresenter).getUserTotal();
            ((UserDepositPresenter)mPresenter).getAccountList("{\"type\":3}");
        }
    }
}
