/*
 * Wraps two bank-card requests, verifying a card number and adding it, each sent through the model
 * with a Retrofit callback that reports to the view. Both follow the same shape: skip when no view
 * is set, pass the payload on success, and pass null on a missing body or a network failure. The
 * shown code does not chain them, so any verify-then-add order is left to the caller.
 */
package com.ixtano.cargo.activity.presenter;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.VerifyBankCardEntity;
import com.ixtano.cargo.activity.model.UserBindBankModel;
import com.ixtano.cargo.activity.model.impl.IUserBindBankModel;
import com.ixtano.cargo.activity.ui.impl.IUserBindBankCardView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserBindBankCardPresenter extends BasePresenter<IUserBindBankCardView> {

	private IUserBindBankModel mIUserBindBankModel = new UserBindBankModel();

	public void verifyBankCard(String cardNo) {
		mIUserBindBankModel.verifyBankCard(cardNo,new Callback<ResponseEntity<VerifyBankCardEntity>>() {
			@Override
			public void onResponse(Call<ResponseEntity<VerifyBankCardEntity>> call, Response<ResponseEntity<VerifyBankCardEntity>> response) {
				if (mView == null) {
					return;
				}
				if (response.body() != null) {
					mView.responseVerifyBankCard(response.body().results);
				}else{
					mView.responseVerifyBankCard(null);
				}
			}

			@Override
			public void onFailure(Call<ResponseEntity<VerifyBankCardEntity>> call, Throwable t) {
				if (mView == null) {
					return;
				}
				mView.responseVerifyBankCard(null);
			}
		});
	}

	public void addBankCard(String cardNo){
		mIUserBindBankModel.addBankCard(cardNo, new Callback<ResponseEntity>() {
			@Override
			public void onResponse(Call<ResponseEntity> call, Response<ResponseEntity> response) {
				if (mView == null) {
					return;
				}
				if (response.body() != null) {
					// Unlike verification, the whole ResponseEntity is forwarded rather than its
					// results, so the view reads the status fields itself.
					mView.responseAddBankCard(response.body());
				}else{
					mView.responseAddBankCard(null);
				}
			}

			@Override
			public void onFailure(Call<ResponseEntity> call, Throwable t) {
				if (mView == null) {
					return;
				}
				mView.responseAddBankCard(null);
			}
		});
	}

}
