/*
 * Handles the password change flow. sendVCode asks the model to send a verification code to a
 * phone, and updatePwd submits a filled UpdatePwdEntity. Each call is asynchronous and answers
 * through its own view method: responseSendVCode with a boolean, and responseUpdatePwd with the
 * raw body or null. Nothing here makes updatePwd wait for sendVCode, so the two calls are
 * independent.
 */
package com.ixtano.cargo.activity.presenter;

import android.util.Log;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.UpdatePwdEntity;
import com.ixtano.cargo.activity.model.UserUpdatePwdModel;
import com.ixtano.cargo.activity.model.impl.IUserUpdatePwdModel;
import com.ixtano.cargo.activity.ui.impl.IUserUpdatePwdView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserUpdatePwdPresenter extends BasePresenter<IUserUpdatePwdView> {
    private IUserUpdatePwdModel mIUserUpdatePwdModel = new UserUpdatePwdModel();

    /**
     * The whole response envelope goes to the view, so the view judges success from its fields.
     * Null means the call failed or the reply had no body.
     */
    public void updatePwd(UpdatePwdEntity updatePwdEntity) {
        mIUserUpdatePwdModel.updatePwd(updatePwdEntity, new Callback<ResponseEntity>() {
            @Override
            public void onResponse(Call<ResponseEntity> call, Response<ResponseEntity> response) {
                if (mView == null) {
                    return;
                }
                if (response.body() != null) {
                    mView.responseUpdatePwd(response.body());
                } else {
                    mView.responseUpdatePwd(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity> call, Throwable t) {
                if (mView == null) {
                    return;
                }
                mView.responseUpdatePwd(null);
            }
        });
    }

    /**
     * Reduces the reply to a boolean. It is true only when a body is present and its category
     * equals "info" exactly, compared case-sensitively. Any other category, a non-2xx reply with
     * no body, or a network failure all give false.
     */
    public void sendVCode(String phone) {
        mIUserUpdatePwdModel.sendVCode(phone, new Callback<ResponseEntity<String>>() {
            @Override
            public void onResponse(Call<ResponseEntity<String>> call, Response<ResponseEntity<String>> response) {
                if (mView == null) {
                    return;
                }
                // category 为 "info" 时表示发送成功
                if (response.body() != null && "info".equals(response.body().category)) {
                    mView.responseSendVCode(true);
                } else {
                    mView.responseSendVCode(false);
                }
            }

            // getMessage may be null, and Log.e with a null message can throw, so the message is
            // wrapped with String.valueOf before the log call.
            @Override
            public void onFailure(Call<ResponseEntity<String>> call, Throwable t) {
                if (mView == null) {
                    return;
                }
                // The view is told before the failure is logged, so the false result reaches it
                // even if the log call fails.
                mView.responseSendVCode(false);
                Log.e("response", String.valueOf(t.getMessage()));
            }
        });
    }
}
