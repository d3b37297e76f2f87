/*
 * Adds a bank card for the user in two server steps through UserBindBankCardPresenter. When a
 * touch outside the focused card-number field takes its focus, dispatchTouchEvent asks for
 * verification, and responseVerifyBankCard stores the returned bank in cardEntity and shows its
 * name. Commit builds a UserBankCardEntity from the inputs plus the verified bank's logo and name,
 * then sends it as JSON. responseAddBankCard closes with RESULT_OK on success. Each request shows
 * the loading dialog and each response hides it.
 */
package com.ixtano.cargo.activity.ui.activity.user;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.UserBankCardEntity;
import com.ixtano.cargo.activity.db.entity.VerifyBankCardEntity;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.presenter.UserBindBankCardPresenter;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.ui.impl.IUserBindBankCardView;
import com.ixtano.cargo.activity.util.CommonUtil;
import com.ixtano.cargo.activity.util.StringUtil;
import com.ixtano.cargo.activity.util.ToastUtil;

import java.util.Collections;

public class UserBindBankCardActivity extends BaseActivity implements IUserBindBankCardView {

    @Bind(R.id.user_bind_bank_number)
    EditText etCardNumber;

    @Bind(R.id.user_bind_bank_owner)
    EditText etCardOwner;

    @Bind(R.id.user_bind_bank_name)
    TextView tvBankName;

    /**
     * Result of the latest card verification: null until one succeeds and again after one fails,
     * and commit is blocked while it is null.
     */
    private VerifyBankCardEntity cardEntity;

    @Override
    public int getContentLayout() {
        return R.layout.activity_user_bind_bank_card;
    }

    @Override
    public BasePresenter getPresenter() {
        return new UserBindBankCardPresenter();
    }

    @Override
    public void bindView(Bundle savedInstanceState) {

    }

    @OnClick({R.id.back_btn, R.id.commit_btn})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.commit_btn:
                requestAddCard();
                break;
        }
    }

    private void requestAddCard() {
        String cardOwner = etCardOwner.getText().toString();
        String cardNo = etCardNumber.getText().toString();
        // The checks run in the order card number, owner, verification, so only the first problem
        // is reported.
        if (StringUtil.isNullOrEmpty(cardNo)) {
            ToastUtil.showToast("请填写银行卡号");
            return;
        }
        if (StringUtil.isNullOrEmpty(cardOwner)) {
            ToastUtil.showToast("请填写开户人姓名");
            return;
        }
        if (cardEntity == null) {
            ToastUtil.showToast("银行卡开户行未验证");
            return;
        }
        UserBankCardEntity entity = new UserBankCardEntity();
        // The bank logo and name come from the verification result, while the owner and number are
        // taken from the fields as typed.
        entity.bankLogo = cardEntity.logo;
        entity.cardName = cardOwner;
        entity.bankName = cardEntity.bank;
        entity.cardNo = cardNo;
        showLoadingDialog();
        ((UserBindBankCardPresenter) mPresenter).addBankCard(JSON.toJSONString(entity));
    }

    @Override
    public void responseAddBankCard(ResponseEntity responseEntity) {
        hideLoadingDialog();
        if (responseEntity != null) {
            // A category of "info" counts as success; otherwise code "99999" shows the results
            // payload as text, and any other code shows the server message.
            if (responseEntity.category.equals("info")) {
                setResult(RESULT_OK);
                finish();
            } else if (responseEntity.code.equals("99999")) {
                ToastUtil.showToast(responseEntity.results.toString());
            } else {
                ToastUtil.showToast(responseEntity.message);
            }
        } else {
            ToastUtil.showToast("添加失败");
        }
    }

    @Override
    public void responseVerifyBankCard(VerifyBankCardEntity verifyBankCardEntity) {
        hideLoadingDialog();
        if (verifyBankCardEntity != null) {
            // A later successful check replaces the earlier bank; a failed check clears it.
            this.cardEntity = verifyBankCardEntity;
            tvBankName.setText(verifyBankCardEntity.bank);
        } else {
            this.cardEntity = null;
            tvBankName.setText("");
            ToastUtil.showToast("银行卡号有误");
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the start of a touch is checked, so one gesture triggers at most one verification.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v != null && v.getId() == R.id.user_bind_bank_number) {
                // Verification is tied to this touch check and not to text changes, so editing the
                // number without tapping elsewhere leaves the previously verified bank in place.
                if (CommonUtil.isShouldHideKeyboard(v, ev)) {
                    // 卡号输入框失去焦点时校验开户行
                    v.clearFocus();
                    showLoadingDialog();
                    ((UserBindBankCardPresenter) mPresenter).verifyBankCard(JSON.toJSONString(Collections.singletonMap("bank_card", etCardNumber.getText().toString())));
                }
            }
        }
        // The event is always passed on, so the tap still reaches the view under the finger.
        return super.dispatchTouchEvent(ev);
    }
}
