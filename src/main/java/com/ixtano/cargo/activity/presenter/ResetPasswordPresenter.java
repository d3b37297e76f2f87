/*
 * Backs a password reset screen with two calls: one requests a verification code for a phone
 * number, and the other submits the new credentials as a LoginEntity. The code request is reduced
 * to true only for an info reply. The reset result is passed to the view whole, or as null on an
 * empty body or a failure.
 */
package com.ixtano.cargo.activity.presenter;

import android.util.Log;

import com.ixtano.cargo.activity.db.entity.LoginEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.model.ResetPasswordModel;
import com.ixtano.cargo.activity.model.impl.IResetPasswordModel;
import com.ixtano.cargo.activity.ui.impl.IResetPasswordView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResetPasswordPresenter extends BasePresenter<IResetPasswordView> {

    private IResetPasswordModel mIResetPasswordModel = new ResetPasswordModel();

    public void sendVCode(String phone) {
        mIResetPasswordModel.sendVCode(phone, new Callback<ResponseEntity<String>>() {
            @Override
            public void onResponse(Call<ResponseEntity<String>> call, Response<ResponseEntity<String>> response) {
                if (mView == null) {
                    return;
                }
                // The null check runs first, so category is never read from a missing body; any
                // category other than info counts as a failure.
                if (response.body() != null && response.body().category.equals("info")) {
                    mView.responseSendVCode(true);
                } else {
                    mView.responseSendVCode(false);
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity<String>> call, Throwable t) {
                if (mView == null) {
                    return;
                }
                mView.responseSendVCode(false);
                Log.e("response", String.valueOf(t.getMessage()));
            }
        });
    }

    public void resetPassword(LoginEntity loginEntity) {
        // ResponseEntity is used raw here, so no result type is declared for this reply.
        mIResetPasswordModel.resetPassword(loginEntity, new Callback<ResponseEntity>() {
            @Override
            public void onResponse(Call<ResponseEntity> call, Response<ResponseEntity> response) {
                if (mView == null) {
                    return;
                }
                if (response.body() != null) {
                    mView.responseResetPassword(response.body());
                } else {
                    mView.responseResetPassword(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity> call, Throwable t) {
                if (mView == null) {
                    return;
                }
                // The view receives null in the same way for a network error as for an empty body,
                // so it cannot tell them apart.
                mView.responseResetPassword(null);
                Log.e("response", String.valueOf(t.getMessage()));
            }
        });
    }

}
