/*
 * Converts account balance into points. It shows the balance and points passed in the intent, asks
 * the presenter for the exchange ratio, and on commit sends the entered amount as a JSON body. A
 * loading dialog is shown before each presenter call and hidden in the matching response callback,
 * responseTransferProportion or responseTransferPoint.
 */
package com.ixtano.cargo.activity.ui.activity.payment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.UserAccountEntity;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.presenter.TransferPointPresenter;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.ui.impl.ITransferPointView;
import com.ixtano.cargo.activity.util.StringUtil;
import com.ixtano.cargo.activity.util.ToastUtil;

//余额兑换积分
public class TransferPointActivity extends BaseActivity implements ITransferPointView {
    @Bind(R.id.transfer_point_balance_text)
    TextView tvBalance;//余额

    @Bind(R.id.transfer_point_point_text)
    TextView tvPoint;//积分

    @Bind(R.id.transfer_point_proportion_text)
    TextView tvProportion;//兑换比例

    @Bind(R.id.transfer_point_transfer_number)
    EditText etNumber;//转换数目

    private UserAccountEntity accountEntity;

    @Override
    public int getContentLayout() {
        return R.layout.activity_transfer_point;
    }

    @Override
    public BasePresenter getPresenter() {
        return new TransferPointPresenter();
    }

    @Override
    public void getIntentValue() {
        // The account comes from the "account" extra. If it is absent, accountEntity stays null
        // and bindView leaves the balance and points texts untouched.
        accountEntity = (UserAccountEntity) getIntent().getSerializableExtra("account");
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        if (accountEntity != null) {
            tvBalance.setText(StringUtil.getFormattedDouble(accountEntity.balance, 2));
            tvPoint.setText(StringUtil.getFormattedDouble(accountEntity.points, 2));
        }
        // The dialog opened here is closed by responseTransferProportion.
        showLoadingDialog();
        ((TransferPointPresenter) mPresenter).transferProportion();
    }

    @OnClick({R.id.back_btn, R.id.commit_btn})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                this.finish();
                break;
            case R.id.commit_btn:
                requestCommit();
                break;
            default:
                break;
        }
    }

    private void requestCommit() {
        String number = etNumber.getText().toString();
        // Only input that StringUtil.isNullOrEmpty flags is rejected here; any other text is sent
        // as typed.
        if (StringUtil.isNullOrEmpty(number)) {
            ToastUtil.showToast("请输入需要转换的余额数!");
        } else {
            // Backslashes are escaped before quotes so that the backslashes added for quotes are
            // not doubled. Input 12 becomes {"count":"12"}, and input 5"0 becomes
            // {"count":"5\"0"}.
            showLoadingDialog();
            // 转义后再拼入 JSON
            String escaped = number.replace("\\", "\\\\").replace("\"", "\\\"");
            ((TransferPointPresenter) mPresenter).transfer("{\"count\":\"" + escaped + "\"}");
        }
    }

    @Override
    public void responseTransferPoint(ResponseEntity responseEntity) {
        hideLoadingDialog();
        if (responseEntity == null) {
            ToastUtil.showToast("请求失败");
        } else {
            // A category of "info" counts as success, and RESULT_OK is set before finish so the
            // calling screen receives it. Any other category shows the server's message.
            if (responseEntity.category.equals("info")) {
                ToastUtil.showToast("转换成功");
                setResult(Activity.RESULT_OK);
                finish();
            } else {
                ToastUtil.showToast(responseEntity.message);
            }
        }
    }

    @Override
    public void responseTransferProportion(ResponseEntity responseEntity) {
        hideLoadingDialog();
        if (responseEntity != null) {
            // results is appended as is, so a result of 10 reads 1:10. A null response leaves the
            // ratio text unchanged.
            tvProportion.setText("说明：余额与积分的兑换比例为1:" + responseEntity.results);
        }
    }

}
