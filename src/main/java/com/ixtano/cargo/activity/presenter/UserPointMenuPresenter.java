/*
 * Fetches the user's profile and passes the unwrapped results to responseGetUserProfile. A missing
 * body or a failed request both deliver null, and failures also log their message.
 */
package com.ixtano.cargo.activity.presenter;

import android.util.Log;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.UserDetailEntity;
import com.ixtano.cargo.activity.model.UserPointMenuModel;
import com.ixtano.cargo.activity.model.impl.IUserPointMenuModel;
import com.ixtano.cargo.activity.ui.impl.IUserPointMenuView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserPointMenuPresenter extends BasePresenter<IUserPointMenuView> {

	private IUserPointMenuModel mIUserPointMenuModel = new UserPointMenuModel();

	public void getUserProfile() {
		mIUserPointMenuModel.getUserProfile(new Callback<ResponseEntity<UserDetailEntity>>() {
			@Override
			public void onResponse(Call<ResponseEntity<UserDetailEntity>> call, Response<ResponseEntity<UserDetailEntity>> response) {
				// Returning early when mView is null keeps a late reply from touching an absent
				// view.
				if (mView == null) {
					return;
				}
				if (response.body() != null) {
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
				// The view is told first, then the failure message is logged, with String.valueOf
				// guarding against a null message.
				mView.responseGetUserProfile(null);
				Log.e("response", String.valueOf(t.getMessage()));

			}
		});
	}
}
