/*
 * Lets the user withdraw part of an account balance to a bank card. The balance comes from the
 * launching intent, the first card from the presenter's card list is preselected, and an empty
 * list opens a dialog that leads to the card list screen. Choosing a card there returns it through
 * onActivityResult with request code 100. On commit, the amount and card are checked locally
 * before a JSON string goes to the presenter, and responseWithDraw either finishes with RESULT_OK
 * or shows the server's message.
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
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.db.entity.UserBankCardEntity;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.presenter.UserWithDrawPresenter;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.ui.base.BaseDialog;
import com.ixtano.cargo.activity.ui.dialog.AddBankCardDialog;
import com.ixtano.cargo.activity.ui.impl.IUserWithDrawView;
import com.ixtano.cargo.activity.util.StringUtil;
import com.ixtano.cargo.activity.util.ToastUtil;
import com.ixtano.cargo.activity.util.fresco.FrescoUtil;
import com.facebook.drawee.view.SimpleDraweeView;

public class UserWithDrawActivity extends BaseActivity implements IUserWithDrawView {

    @Bind(R.id.user_bank_icon)
    SimpleDraweeView ivBankIcon;
    @Bind(R.id.user_bank_name)
    TextView tvBankName;
    @Bind(R.id.user_bank_cardno)
    TextView tvCardNo;
    @Bind(R.id.user_withdraw_price)
    TextView tvPrice;
    /**
     * Upper limit for a withdrawal, read from the "balance" extra; if the extra is missing it is
     * 0, so any positive amount is rejected.
     */
    private double balance; //余额
    /**
     * The card chosen for withdrawal; it stays null until the card list or the card picker
     * supplies one.
     */
    private UserBankCardEntity userBankCardEntity;

    @Override
    public int getContentLayout() {
        return R.layout.activity_user_withdraw;
    }

    @Override
    public void getIntentValue() {
        balance=getIntent().getDoubleExtra("balance",0);
    }

    @Override
    public BasePresenter getPresenter() {
        return new UserWithDrawPresenter();
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        // The loading dialog opened here is closed in responseGetCardList when the presenter
        // returns the list.
        showLoadingDialog();
        ((UserWithDrawPresenter)mPresenter).getBankCardList();
    }

    @Override
    public void responseGetCardList(ResponseListEntity<UserBankCardEntity> responseListEntity) {
        hideLoadingDialog();
        // A null response, null rows or an empty list are all handled as having no card, so the
        // user is asked to add one.
        if(responseListEntity!=null&&responseListEntity.rows!=null&&responseListEntity.rows.size()>0){
            userBankCardEntity=responseListEntity.rows.get(0);
            initBankCardData(userBankCardEntity);
        }else{
            showAddBankCardDialog();
        }
    }

    private void initBankCardData(UserBankCardEntity bankCardEntity) {
        // 设置银行卡数据
        if (!StringUtil.isNullOrEmpty(bankCardEntity.bankLogo)) {
            FrescoUtil.loadUrl(bankCardEntity.bankLogo, ivBankIcon);
        }
        tvBankName.setText(bankCardEntity.bankName);
        // cardNo must be non-null and at least four characters long; for example "6222001234" is
        // shown as "尾号1234   储蓄卡".
        tvCardNo.setText("尾号"+bankCardEntity.cardNo.substring(bankCardEntity.cardNo.length()-4)+"   储蓄卡");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 matches both places that open UserBankCardListActivity, so only the
        // card picker's successful result is handled here.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            // The field is assigned before the null check, so a result without a "bankcard" extra
            // clears the selected card, and commit will then ask for one.
            userBankCardEntity=(UserBankCardEntity)data.getSerializableExtra("bankcard");
            if(userBankCardEntity!=null){
                initBankCardData(userBankCardEntity);
            }
        }
    }

    @OnClick({R.id.back_btn, R.id.commit_btn, R.id.user_withdraw_bankcard_rellay})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.commit_btn:
                requestCommit();
                break;
            case R.id.user_withdraw_bankcard_rellay:
                Intent intent = getIntent(UserBankCardListActivity.class);
                // The "type" extra of 1 is sent on both paths that open the card list, from this
                // tap and from the add-card dialog.
                intent.putExtra("type", 1);
                startActivityForResult(intent, 100);
                break;
        }
    }


    /**
     * Checks run in order: empty amount, no card, amount that won't parse, amount above balance;
     * only the first failed check shows a toast. For example, with a balance of 100, "150" passes
     * the first three checks and fails the fourth.
     */
    private void requestCommit() {
        String price=tvPrice.getText().toString();
        if(StringUtil.isNullOrEmpty(price)){
            ToastUtil.showToast("请输入转账金额");
        }else if(userBankCardEntity==null){
            ToastUtil.showToast("请选择提现银行卡");
        }else if(!isNumber(price)){
            ToastUtil.showToast("请输入转账金额");
        }else if(Double.parseDouble(price)>balance){
            ToastUtil.showToast("转账金额超出余额");
        }else{
            // Builds the body by string concatenation, so price "50" and cardNo "1234" give
            // {"count":"50","bankId":"1234"}; the amount is sent as the user's text, not as the
            // parsed number.
            String requestStr = "{\"count\":\""+price+"\",\"bankId\":\"" +
                    userBankCardEntity.cardNo+"\""+"}";
            ((UserWithDrawPresenter)mPresenter).withDraw(requestStr);
        }
    }

    /**
     * Treats as a number any text that Double.parseDouble accepts, such as "12.5".
     */
    private static boolean isNumber(String s) {
        try {
            Double.parseDouble(s);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private void showAddBankCardDialog() {
        AddBankCardDialog dialog = new AddBankCardDialog(mActivity);
        dialog.setConfirmClickListener(new BaseDialog.OnDialogClickListener() {
            @Override
            public void onClick(BaseDialog dialog) {
                Intent intent = getIntent(UserBankCardListActivity.class);
                intent.putExtra("type", 1);
                startActivityForResult(intent, 100);
            }
        });
        dialog.show();
    }

    @Override
    public void responseWithDraw(ResponseEntity responseEntity) {
        hideLoadingDialog();
        if(responseEntity==null){
            ToastUtil.showToast("请求失败");
        }else{
            // Only the category "info" counts as success; any other category shows the message
            // that came with the response.
            if(responseEntity.category.equals("info")){
                ToastUtil.showToast("转账成功");
                // Sends RESULT_OK back to the activity that started this one before closing.
                setResult(Activity.RESULT_OK);
                finish();
            }else{
                ToastUtil.showToast(responseEntity.message);
            }
        }
    }
}
