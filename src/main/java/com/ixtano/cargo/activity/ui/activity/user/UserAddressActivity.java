/*
 * Collects a free-text address and hands it back to the screen that started this one for a result.
 * click dispatches by view id. Commit runs responseAddress, which refuses empty input with a toast
 * and otherwise returns the text under the "address" extra with RESULT_OK and closes. Back closes
 * without setting a result.
 */
package com.ixtano.cargo.activity.ui.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.presenter.UserAddressPresenter;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.ui.impl.IUserAddressView;
import com.ixtano.cargo.activity.util.StringUtil;
import com.ixtano.cargo.activity.util.ToastUtil;

public class UserAddressActivity extends BaseActivity implements IUserAddressView {

    @Bind(R.id.user_address_edittext)
    EditText etAddress;

    @Override
    public int getContentLayout() {
        return R.layout.activity_user_address;
    }

    @Override
    public BasePresenter getPresenter() {
        return new UserAddressPresenter();
    }

    @Override
    public void bindView(Bundle savedInstanceState) {

    }

    @OnClick({R.id.commit_btn, R.id.back_btn})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.commit_btn:
                responseAddress();
                break;
            case R.id.back_btn:
                finish();
                break;
        }
    }

    private void responseAddress() {
        String address = etAddress.getText().toString();
        // Empty input stops here with a prompt, and the activity stays open for another try.
        if (StringUtil.isNullOrEmpty(address)) {
            ToastUtil.showToast("请输入详细地址");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("address", etAddress.getText().toString());
        // The result must be set before finish so that the caller receives this intent.
        setResult(RESULT_OK, intent);
        finish();
    }
}
