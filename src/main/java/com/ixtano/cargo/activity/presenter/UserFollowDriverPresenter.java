/*
 * Requests the list of followed drivers and forwards the unwrapped results, a
 * SendOfferDriverEntity, to the view's responseGetDriverList. A missing body or a failed call both
 * reach the view as null, and on failure the message is logged first.
 */
package com.ixtano.cargo.activity.presenter;

import android.util.Log;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.SendOfferDriverEntity;
import com.ixtano.cargo.activity.model.FollowDriverModel;
import com.ixtano.cargo.activity.model.impl.IFollowDriverModel;
import com.ixtano.cargo.activity.ui.impl.IFollowDriverView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserFollowDriverPresenter extends BasePresenter<IFollowDriverView> {

    private IFollowDriverModel mIFollowDriverModel = new FollowDriverModel();

    public void getFollowDriverList() {
        mIFollowDriverModel.getFollowDriverList(new Callback<ResponseEntity<SendOfferDriverEntity>>() {
            @Override
            public void onResponse(Call<ResponseEntity<SendOfferDriverEntity>> call, Response<ResponseEntity<SendOfferDriverEntity>> response) {
                if (mView == null) {
                    return;
                }
                // Retrofit leaves body() null for an unsuccessful HTTP status, which is why that
                // case collapses into the same null report as a transport failure.
                if (response.body() != null) {
                    mView.responseGetDriverList(response.body().results);
                } else {
                    mView.responseGetDriverList(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity<SendOfferDriverEntity>> call, Throwable t) {
                if (mView == null) {
                    return;
                }
                Log.e("response", String.valueOf(t.getMessage()));
                mView.responseGetDriverList(null);
            }
        });
    }
}
