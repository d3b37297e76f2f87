/*
 * Loads a user profile for the wallet view through the UserProfileModel, used via
 * IUserProfileModel. The UserDetailEntity in the body's results field goes to
 * IShopWalletView.responseGetUserProfile. A missing body or a failed call gives null, and the
 * failure message is logged.
 */
package com.ixtano.cargo.activity.presenter;

import android.util.Log;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.UserDetailEntity;
import com.ixtano.cargo.activity.model.UserProfileModel;
import com.ixtano.cargo.activity.model.impl.IUserProfileModel;
import com.ixtano.cargo.activity.ui.impl.IShopWalletView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShopWalletPresenter extends BasePresenter<IShopWalletView>{

    /**
     * Typed as IUserProfileModel, so this presenter reaches only the operations that interface
     * declares.
     */
    private IUserProfileModel mIUserProfileModel;

    public ShopWalletPresenter() {
        mIUserProfileModel = new UserProfileModel();
    }

    public void getUserProfile(){
        mIUserProfileModel.getUserProfile(new Callback<ResponseEntity<UserDetailEntity>>() {
            @Override
            public void onResponse(Call<ResponseEntity<UserDetailEntity>> call, Response<ResponseEntity<UserDetailEntity>> response) {
                if (mView == null) {
                    return;
                }
                if (response.body() != null)
                    mView.responseGetUserProfile(response.body().results);
                else
                    mView.responseGetUserProfile(null);

            }

            @Override
            public void onFailure(Call<ResponseEntity<UserDetailEntity>> call, Throwable t) {
                if (mView == null) {
                    return;
                }
                mView.responseGetUserProfile(null);
                Log.e("response", String.valueOf(t.getMessage()));
            }
        });
    }
}
