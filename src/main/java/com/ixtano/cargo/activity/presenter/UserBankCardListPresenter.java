/*
 * Fetches the user's bank card list through the model and hands the outcome to the view's
 * responseGetCardList. The view hears back once per request. It receives the results payload when
 * a body was parsed, and null both when Retrofit yields no body and when the call fails, so null
 * is its only error signal.
 */
package com.ixtano.cargo.activity.presenter;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.db.entity.UserBankCardEntity;
import com.ixtano.cargo.activity.model.UserBankCardListModel;
import com.ixtano.cargo.activity.model.impl.IUserBankCardListModel;
import com.ixtano.cargo.activity.ui.impl.IUserBankCardListView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserBankCardListPresenter extends BasePresenter<IUserBankCardListView> {

	private IUserBankCardListModel mIUserBankCardListModel = new UserBankCardListModel();

	public void getBankCardList() {
		mIUserBankCardListModel.getBankCardList(new Callback<ResponseEntity<ResponseListEntity<UserBankCardEntity>>>() {
			@Override
			public void onResponse(Call<ResponseEntity<ResponseListEntity<UserBankCardEntity>>> call, Response<ResponseEntity<ResponseListEntity<UserBankCardEntity>>> response) {
				// Drop the reply when mView is null, since every branch below dereferences it.
				if (mView == null) {
					return;
				}
				if (response.body() != null) {
					mView.responseGetCardList(response.body().results);
				}else{
					mView.responseGetCardList(null);
				}
			}

			@Override
			public void onFailure(Call<ResponseEntity<ResponseListEntity<UserBankCardEntity>>> call, Throwable t) {
				if (mView == null) {
					return;
				}
				mView.responseGetCardList(null);
			}
		});
	}

}
