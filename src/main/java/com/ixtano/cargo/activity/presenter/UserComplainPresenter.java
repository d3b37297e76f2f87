/*
 * Sends an order complaint through the model and reports the outcome via responseOrderComplain.
 * The view receives the parsed body or null, so a failed call and an empty response look the same
 * to it.
 */
package com.ixtano.cargo.activity.presenter;

import android.util.Log;

import com.ixtano.cargo.activity.db.entity.OrderComplaintEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.model.UserComplainModel;
import com.ixtano.cargo.activity.model.impl.IUserComplainModel;
import com.ixtano.cargo.activity.ui.impl.IUserComplainView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserComplainPresenter extends BasePresenter<IUserComplainView> {

    private IUserComplainModel mIUserComplainModel = new UserComplainModel();

    public void orderComplain(OrderComplaintEntity complaintEntity) {
        mIUserComplainModel.orderComplain(complaintEntity, new Callback<ResponseEntity>() {
            @Override
            public void onResponse(Call<ResponseEntity> call, Response<ResponseEntity> response) {
                if (mView == null) {
                    return;
                }
                // No null check is needed because body() is handed over as is, so an unsuccessful
                // HTTP status reaches the view as null, matching the failure path.
                mView.responseOrderComplain(response.body());
            }

            @Override
            public void onFailure(Call<ResponseEntity> call, Throwable t) {
                if (mView == null) {
                    return;
                }
                // On failure the view gets null, and then the message text is logged.
                mView.responseOrderComplain(null);
                Log.e("response", String.valueOf(t.getMessage()));
            }
        });
    }
}
