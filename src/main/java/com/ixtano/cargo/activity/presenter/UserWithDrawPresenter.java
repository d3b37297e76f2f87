/*
 * Drives the withdrawal screen with two independent requests to the withdraw model.
 * getBankCardList loads bank cards, and withDraw submits an amount. The card list is unwrapped to
 * its results field for responseGetCardList, while the withdraw reply goes whole to
 * responseWithDraw. In both, a missing body or a failed call yields null, and an unset view makes
 * the callback return without doing anything.
 */
package com.ixtano.cargo.activity.presenter;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.db.entity.UserBankCardEntity;
import com.ixtano.cargo.activity.model.UserWithDrawModel;
import com.ixtano.cargo.activity.model.impl.IUserWithDrawModel;
import com.ixtano.cargo.activity.ui.impl.IUserWithDrawView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserWithDrawPresenter extends BasePresenter<IUserWithDrawView> {
    private IUserWithDrawModel mIUserWithDrawModel = new UserWithDrawModel();

    /**
     * Nothing here orders the two calls, so a withdrawal can be sent before the card list has
     * arrived.
     */
    public void getBankCardList() {
        mIUserWithDrawModel.getBankCardList(new Callback<ResponseEntity<ResponseListEntity<UserBankCardEntity>>>() {
            @Override
            public void onResponse(Call<ResponseEntity<ResponseListEntity<UserBankCardEntity>>> call, Response<ResponseEntity<ResponseListEntity<UserBankCardEntity>>> response) {
                if (mView == null) {
                    return;
                }
                if (response.body() != null) {
                    // A present body with null results still passes null on to the view.
                    mView.responseGetCardList(response.body().results);
                } else {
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

    /**
     * The amount goes out as the string given, with no parsing or range check here, so "12.50"
     * reaches the model as exactly those characters.
     */
    public void withDraw(String amount) {
        mIUserWithDrawModel.withDraw(amount, new Callback<ResponseEntity>() {
            @Override
            public void onResponse(Call<ResponseEntity> call, Response<ResponseEntity> response) {
                if (mView == null) {
                    return;
                }
                // The full envelope, not just results, is handed on, so the view decides whether
                // the withdrawal succeeded.
                if (response.body() != null) {
                    mView.responseWithDraw(response.body());
                } else {
                    mView.responseWithDraw(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity> call, Throwable t) {
                if (mView == null) {
                    return;
                }
                // 当返回错误时候这里是null
                mView.responseWithDraw(null);
            }
        });
    }
}
