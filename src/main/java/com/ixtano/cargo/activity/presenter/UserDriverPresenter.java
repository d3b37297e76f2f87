/*
 * Fetches drivers by status for two purposes that differ only in which view callback receives the
 * answer. Both methods make the same model call with the same status argument and unwrap results
 * the same way, so the view tells a plain driver list from a request-driver list by the callback
 * that fires. Null reaches the chosen callback when the body is missing or the call fails, and
 * failures are logged.
 */
package com.ixtano.cargo.activity.presenter;

import android.util.Log;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.UserDriverEntity;
import com.ixtano.cargo.activity.model.UserDriverModel;
import com.ixtano.cargo.activity.model.impl.IUserDriverModel;
import com.ixtano.cargo.activity.ui.impl.IUserDriverView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserDriverPresenter extends BasePresenter<IUserDriverView> {
    private IUserDriverModel mIUserDriverModel = new UserDriverModel();

    /**
     * stauts is forwarded unchanged, and the results go to responseGetDriverList.
     */
    public void getDriverList(String stauts) {
        mIUserDriverModel.getDriverList(stauts, new Callback<ResponseEntity<UserDriverEntity>>() {
            @Override
            public void onResponse(Call<ResponseEntity<UserDriverEntity>> call, Response<ResponseEntity<UserDriverEntity>> response) {
                if (mView == null) {
                    return;
                }
                if (response.body() != null) {
                    mView.responseGetDriverList(response.body().results);
                } else {
                    mView.responseGetDriverList(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity<UserDriverEntity>> call, Throwable t) {
                if (mView == null) {
                    return;
                }
                Log.e("response", String.valueOf(t.getMessage()));
                mView.responseGetDriverList(null);
            }
        });
    }

    /**
     * Reuses getDriverList on the model rather than a separate request. Only the destination,
     * responseGetRequestDriverList, sets it apart, so a change to the model call here also changes
     * what this list shows.
     */
    public void getRequestDriverList(String stauts) {
        mIUserDriverModel.getDriverList(stauts, new Callback<ResponseEntity<UserDriverEntity>>() {
            @Override
            public void onResponse(Call<ResponseEntity<UserDriverEntity>> call, Response<ResponseEntity<UserDriverEntity>> response) {
                if (mView == null) {
                    return;
                }
                if (response.body() != null) {
                    mView.responseGetRequestDriverList(response.body().results);
                } else {
                    mView.responseGetRequestDriverList(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity<UserDriverEntity>> call, Throwable t) {
                if (mView == null) {
                    return;
                }
                // String.valueOf turns a null message into the text "null" before logging.
                Log.e("response", String.valueOf(t.getMessage()));
                mView.responseGetRequestDriverList(null);
            }
        });
    }
}
