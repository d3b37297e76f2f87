/*
 * Drives a profile view with four independent model calls: reading the user profile, reading
 * company details, saving an edited profile string, and logging out. Each reply goes to its own
 * view callback as the unwrapped results, or, for logout, the whole response entity. Null stands
 * for a missing body or a failed call. Profile reads add one special case: a reply with category
 * "error" and code "40001" signs the user out locally and calls CommonUtil.jumpToHome instead of
 * updating the view.
 */
package com.ixtano.cargo.activity.presenter;

import android.util.Log;

import com.ixtano.cargo.activity.app.MyApplication;
import com.ixtano.cargo.activity.db.entity.CompanyEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.UserDetailEntity;
import com.ixtano.cargo.activity.db.entity.UserEntity;
import com.ixtano.cargo.activity.db.sp.UserSp;
import com.ixtano.cargo.activity.model.UserProfileModel;
import com.ixtano.cargo.activity.model.impl.IUserProfileModel;
import com.ixtano.cargo.activity.ui.impl.IUserProfileView;
import com.ixtano.cargo.activity.util.CommonUtil;
import com.ixtano.cargo.activity.util.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserProfilePresenter extends BasePresenter<IUserProfileView> {

    private IUserProfileModel mIUserProfileModel = new UserProfileModel();

    /**
     * This is the only method here that inspects status fields in the body before forwarding
     * results.
     */
    public void getUserProfile() {
        mIUserProfileModel.getUserProfile(new Callback<ResponseEntity<UserDetailEntity>>() {
            @Override
            public void onResponse(Call<ResponseEntity<UserDetailEntity>> call, Response<ResponseEntity<UserDetailEntity>> response) {
                if (mView == null) {
                    return;
                }
                if (response.body() != null) {
                    // Both fields must match, so an "error" category with any other code still
                    // reaches the view through responseGetUserProfile with whatever results holds.
                    if (response.body().category.equals("error") && response.body().code.equals("40001")) {
                        // In this branch the view callback is skipped entirely. The toast, the
                        // local logout through UserSp and the jump replace it, and they run in
                        // that order, so userLogout finishes before navigation starts.
                        ToastUtil.showToast("您的账户在其他设备商注销登录");
                        UserSp.sharedInstance().userLogout();
                        // The application instance is passed as the context rather than the view,
                        // so the jump does not depend on the current screen.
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
                Log.e("response", String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * Reads company details, and the view gets the CompanyEntity from results or null.
     */
    public void getCompanyDetail() {
        mIUserProfileModel.getCompanyDetail(new Callback<ResponseEntity<CompanyEntity>>() {
            @Override
            public void onResponse(Call<ResponseEntity<CompanyEntity>> call, Response<ResponseEntity<CompanyEntity>> response) {
                if (mView == null) {
                    return;
                }
                if (response.body() != null) {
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
     * profile is a single string handed to the model unchanged. On success the view receives the
     * UserEntity held in results.
     */
    public void updateUserProfile(String profile) {
        mIUserProfileModel.updateUserProfile(profile, new Callback<ResponseEntity<UserEntity>>() {
            @Override
            public void onResponse(Call<ResponseEntity<UserEntity>> call, Response<ResponseEntity<UserEntity>> response) {
                if (mView == null) {
                    return;
                }
                if (response.body() != null) {
                    mView.responseUpdateUserProfile(response.body().results);
                } else {
                    mView.responseUpdateUserProfile(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity<UserEntity>> call, Throwable t) {
                if (mView == null) {
                    return;
                }
                mView.responseUpdateUserProfile(null);
                Log.e("response", String.valueOf(t.getMessage()));
            }
        });
    }

    public void logout() {
        // Logout only reports to the view. No local sign-out happens in this method, unlike the
        // error-code branch of getUserProfile.
        mIUserProfileModel.logout(new Callback<ResponseEntity>() {
            @Override
            public void onResponse(Call<ResponseEntity> call, Response<ResponseEntity> response) {
                if (mView == null) {
                    return;
                }
                if (response.body() != null) {
                    // The whole response entity is forwarded, so the view judges success from its
                    // status fields.
                    mView.responseLogout(response.body());
                } else {
                    mView.responseLogout(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity> call, Throwable t) {
                if (mView == null) {
                    return;
                }
                mView.responseLogout(null);
            }
        });
    }
}
