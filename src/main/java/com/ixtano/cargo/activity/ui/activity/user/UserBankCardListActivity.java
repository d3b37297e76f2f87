/*
 * Lists the user's bank cards from UserBankCardListPresenter and returns one chosen card to the
 * caller. bindView sets up the list, shows a loading dialog and requests the cards, and
 * responseGetCardList hides the dialog and builds a fresh adapter. The add button opens
 * UserBindBankCardActivity for a result, and a RESULT_OK from it triggers a reload. A
 * UserBankCardEntity received on EventBus is sent back under the "bankcard" extra.
 */
package com.ixtano.cargo.activity.ui.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.db.entity.UserBankCardEntity;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.presenter.UserBankCardListPresenter;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.ui.base.BaseRecyclerAdapter;
import com.ixtano.cargo.activity.ui.holder.UserBankListHolder;
import com.ixtano.cargo.activity.ui.impl.IUserBankCardListView;

import de.greenrobot.event.EventBus;

// 管理银行卡
public class UserBankCardListActivity extends BaseActivity implements IUserBankCardListView {
    @Bind(R.id.user_bank_card_listview)
    RecyclerView lvUserBank;

    private LinearLayoutManager mLayoutManager;
    private BaseRecyclerAdapter listAdapter;
    /**
     * Read from the "type" extra, 0 when absent, and handed to each new adapter under the
     * tag_first key.
     */
    private int type;

    @Override
    public int getContentLayout() {
        return R.layout.activity_user_bank_card;
    }

    @Override
    public BasePresenter getPresenter() {
        return new UserBankCardListPresenter();
    }

    @Override
    public void getIntentValue() {
        type = getIntent().getIntExtra("type", 0);
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        mLayoutManager = new LinearLayoutManager(mActivity);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lvUserBank.setLayoutManager(mLayoutManager);
        showLoadingDialog();
        ((UserBankCardListPresenter) mPresenter).getBankCardList();
    }

    @OnClick({R.id.add_btn, R.id.back_btn})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.add_btn:
                // Request code 100 is the value onActivityResult checks before reloading.
                startActivityForResult(getIntent(UserBindBankCardActivity.class), 100);
                break;
            case R.id.back_btn:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful add reloads, so a cancelled bind screen leaves the list as it was.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            showLoadingDialog();
            ((UserBankCardListPresenter) mPresenter).getBankCardList();
        }
    }

    @Override
    public void responseGetCardList(ResponseListEntity<UserBankCardEntity> bankCardEntityResponseListEntity) {
        hideLoadingDialog();
        // On a null response or null rows the dialog is still hidden, but any previous adapter
        // stays in place.
        if (bankCardEntityResponseListEntity != null && bankCardEntityResponseListEntity.rows != null) {
            listAdapter = new BaseRecyclerAdapter(bankCardEntityResponseListEntity.rows, R.layout.adapter_user_bank_list, UserBankListHolder.class);
            listAdapter.setTag(R.id.tag_first,type);
            lvUserBank.setAdapter(listAdapter);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    // 选中银行卡后将其返回给调用页面
    public void onEventMainThread(UserBankCardEntity bankCardEntity) {
        Intent intent = new Intent();
        // The whole card object goes into the intent, which Intent.putExtra accepts only for a
        // Parcelable or Serializable value; the caller reads it back under "bankcard".
        intent.putExtra("bankcard",bankCardEntity);
        setResult(RESULT_OK, intent);
        finish();
    }
}
