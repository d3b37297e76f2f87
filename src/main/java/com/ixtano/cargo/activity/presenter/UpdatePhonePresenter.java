/*
 * Changes a phone number in two server calls through IUpdatePhoneModel: sendVCode asks the model
 * to send a VCode for a phone number, and updatePhone submits the change. Each sends the whole
 * ResponseEntity body to its own IUpdatePhoneView method, or null on a missing body or a failed
 * call, and logs failures. The presenter keeps no state between the two calls, so it does not
 * require sendVCode to run before updatePhone.
 */
package com.ixtano.cargo.activity.presenter;

import android.util.Log;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.model.UpdatePhoneModel;
import com.ixtano.cargo.activity.model.impl.IUpdatePhoneModel;
import com.ixtano.cargo.activity.ui.impl.IUpdatePhoneView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdatePhonePresenter extends BasePresenter<IUpdatePhoneView>{

    private IUpdatePhoneModel mIUpdatePhoneModel;

    public UpdatePhonePresenter() {
        mIUpdatePhoneModel = new UpdatePhoneModel();
    }

    public void sendVCode(String phoneNumber){
        mIUpdatePhoneModel.sendVCode(phoneNumber, new Callback<ResponseEntity<String>>() {
            @Override
            public void onResponse(Call<ResponseEntity<String>> call, Response<ResponseEntity<String>> response) {
                if (mView == null) {
                    return;
                }
                // The view gets the wrapper rather than results, so it can read more of the
                // server's answer than the String payload.
                if (response.body() != null)
                    mView.responseSendVCode(response.body());
                else
                    mView.responseSendVCode(null);
            }

            @Override
            public void onFailure(Call<ResponseEntity<String>> call, Throwable t) {
                if (mView == null) {
                    return;
                }
                mView.responseSendVCode(null);
                Log.e("response", String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * body is a single String sent straight to the model; building its content is left to the
     * caller.
     */
    public void updatePhone(String body){
        mIUpdatePhoneModel.updatePhone(body, new Callback<ResponseEntity>() {
            @Override
            public void onResponse(Call<ResponseEntity> call, Response<ResponseEntity> response) {
                if (mView == null) {
                    return;
                }
                if (response.body() != null)
                    mView.responseUpdatePhone(response.body());
                else
                    mView.responseUpdatePhone(null);
            }

            @Override
            public void onFailure(Call<ResponseEntity> call, Throwable t) {
                if (mView == null) {
                    return;
                }
                mView.responseUpdatePhone(null);
                Log.e("response", String.valueOf(t.getMessage()));
            }
        });
    }
}
