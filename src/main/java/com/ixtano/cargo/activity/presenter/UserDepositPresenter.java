/*
 * Supplies the view with two independent reads, the user's account totals and a type-filtered
 * account list, each started by its own method and answered on its own view callback. The calls
 * share no state beyond the model and the view, so both can be in flight at once and their replies
 * may arrive in either order. Each success path unwraps results from the response entity. A
 * missing body or a failed call gives the view null instead.
 */
package com.ixtano.cargo.activity.presenter;

import com.ixtano.cargo.activity.db.entity.AccountListEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.db.entity.UserAccountEntity;
import com.ixtano.cargo.activity.model.UserDepositModel;
import com.ixtano.cargo.activity.model.impl.IUserDepositModel;
import com.ixtano.cargo.activity.ui.impl.IUserDepositView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserDepositPresenter extends BasePresenter<IUserDepositView> {

    private IUserDepositModel mIUserDepositModel = new UserDepositModel();

    /**
     * Fetches the totals, and the view gets a UserAccountEntity or null.
     */
    public void getUserTotal() {
        mIUserDepositModel.getUserTotal(new Callback<ResponseEntity<UserAccountEntity>>() {
            @Override
            public void onResponse(Call<ResponseEntity<UserAccountEntity>> call, Response<ResponseEntity<UserAccountEntity>> response) {
                if (mView == null) {
                    return;
                }
                if (response.body() != null) {
                    mView.responseGetUserTotal(response.body().results);
                } else {
                    mView.responseGetUserTotal(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity<UserAccountEntity>> call, Throwable t) {
                if (mView == null) {
                    return;
                }
                mView.responseGetUserTotal(null);
            }
        });
    }

    /**
     * type is passed unchanged to the model as the filter. The reply carries a list entity of
     * AccountListEntity items in results.
     */
    public void getAccountList(String type) {
        mIUserDepositModel.getAccountList(type, new Callback<ResponseEntity<ResponseListEntity<AccountListEntity>>>() {
            @Override
            public void onResponse(Call<ResponseEntity<ResponseListEntity<AccountListEntity>>> call, Response<ResponseEntity<ResponseListEntity<AccountListEntity>>> response) {
                // When mView is null no view callback runs, so the reply is discarded.
                if (mView == null) {
                    return;
                }
                if (response.body() != null) {
                    mView.responseGetAccountList(response.body().results);
                } else {
                    mView.responseGetAccountList(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity<ResponseListEntity<AccountListEntity>>> call, Throwable t) {
                if (mView == null) {
                    return;
                }
                mView.responseGetAccountList(null);
            }
        });
    }
}
