/*
 * Fetches a user profile for the wallet screen, reusing the profile model rather than a
 * wallet-specific one. getUserProfile takes no arguments. Its callback passes the results field, a
 * UserDetailEntity, to responseGetUserProfile, or passes null when the body is missing or the call
 * fails.
 */
package com.ixtano.cargo.activity.presenter;

import android.util.Log;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.UserDetailEntity;
import com.ixtano.cargo.activity.model.UserProfileModel;
import com.ixtano.cargo.activity.model.impl.IUserProfileModel;
import com.ixtano.cargo.activity.ui.impl.IUserWalletView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserWalletPresenter extends BasePresenter<IUserWalletView> {
    private IUserProfileModel mIUserProfileModel = new UserProfileModel();

    public void getUserProfile() {
        mIUserProfileModel.getUserProfile(new Callback<ResponseEntity<UserDetailEntity>>() {
            @Override
            public void onResponse(Call<ResponseEntity<UserDetailEntity>> call, Response<ResponseEntity<UserDetailEntity>> response) {
                if (mView == null) {
                    return;
                }
                if (response.body() != null) {
                    // results can be null inside a present body, and the view then gets null, just
                    // as on failure.
                    mView.responseGetUserProfile(response.body().results);
                } else {
                    mView.responseGetUserProfile(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity<UserDetailEntity>> call, Throwable t) {
                if (mView == null) {
                    return;
                }
                mView.responseGetUserProfile(null);
                // Only network failures are logged; a reply without a body reaches the view as
                // null with no log entry.
                Log.e("response", String.valueOf(t.getMessage()));
            }
        });
    }
}
