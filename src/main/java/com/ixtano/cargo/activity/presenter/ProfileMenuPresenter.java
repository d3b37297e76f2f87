/*
 * Loads the user's profile and company details for a profile menu and sends the userSigned
 * request, each through one model call whose outcome goes to the view. Replies arrive already
 * converted to ResponseEntity, so nothing is parsed by hand here. Only the profile call reacts to
 * code 40001 by logging out and returning home; every call passes null to the view on an empty
 * body or a failure.
 */
package com.ixtano.cargo.activity.presenter;

import android.util.Log;

import com.ixtano.cargo.activity.app.MyApplication;
import com.ixtano.cargo.activity.db.entity.CompanyEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.UserAccountEntity;
import com.ixtano.cargo.activity.db.entity.UserDetailEntity;
import com.ixtano.cargo.activity.db.sp.UserSp;
import com.ixtano.cargo.activity.model.ProfileMenuModel;
import com.ixtano.cargo.activity.model.impl.IProfileMenuModel;
import com.ixtano.cargo.activity.ui.impl.IProfileMenuView;
import com.ixtano.cargo.activity.util.CommonUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileMenuPresenter extends BasePresenter<IProfileMenuView> {

    private IProfileMenuModel mIProfileMenuModel = new ProfileMenuModel();

    public void getUserProfile() {
        mIProfileMenuModel.getUserProfile(new Callback<ResponseEntity<UserDetailEntity>>() {
            @Override
            public void onResponse(Call<ResponseEntity<UserDetailEntity>> call, Response<ResponseEntity<UserDetailEntity>> response) {
                if (mView == null) {
                    return;
                }
                if (response.body() != null) {
                    // Unlike MainPresenter, this branch needs both category error and code 40001;
                    // an error reply with any other code goes to the view as its results, which
                    // may be null.
                    if (response.body().category.equals("error") && response.body().code.equals("40001")) {
                        // Clears the stored user session, then navigates home through the
                        // application context; the view gets no profile callback in this branch.
                        UserSp.sharedInstance().userLogout();
                        CommonUtil.jumpToHome(MyApplication.getInstance(), 0);
                    } else {
                        mView.responseGetUserProfile(response.body().results);
                    }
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
                // The view is notified before logging; a null message is logged as "null".
                Log.e("response", String.valueOf(t.getMessage()));
            }
        });
    }

    public void getCompanyDetail() {
        mIProfileMenuModel.getCompanyDetail(new Callback<ResponseEntity<CompanyEntity>>() {
            @Override
            public void onResponse(Call<ResponseEntity<CompanyEntity>> call, Response<ResponseEntity<CompanyEntity>> response) {
                if (mView == null) {
                    return;
                }
                if (response.body() != null) {
                    // Only results is forwarded, so an error reply that has a body reaches the
                    // view as whatever results holds.
                    mView.responseGetCompanyDetail(response.body().results);
                } else {
                    mView.responseGetCompanyDetail(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity<CompanyEntity>> call, Throwable t) {
                if (mView == null) {
                    return;
                }
                mView.responseGetCompanyDetail(null);
                Log.e("response", String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * Forwards the whole ResponseEntity<UserAccountEntity>, so the view reads both the status and
     * the account data itself.
     */
    public void userSigned() {
        mIProfileMenuModel.userSigned(new Callback<ResponseEntity<UserAccountEntity>>() {
            @Override
            public void onResponse(Call<ResponseEntity<UserAccountEntity>> call, Response<ResponseEntity<UserAccountEntity>> response) {
                if (mView == null) {
                    return;
                }
                if (response.body() != null) {
                    mView.responseUserSigned(response.body());
                } else {
                    mView.responseUserSigned(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity<UserAccountEntity>> call, Throwable t) {
                if (mView == null) {
                    return;
                }
                // Failure is reported as null before logging, the same order as the other
                // callbacks in this class.
                mView.responseUserSigned(null);
                Log.e("response", String.valueOf(t.getMessage()));
            }
        });
    }

}
