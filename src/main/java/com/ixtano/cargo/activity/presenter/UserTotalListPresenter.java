/*
 * Loads a list of account records for the view. accountList forwards an action string to the total
 * model, and the callback unwraps the response envelope to its results field before calling
 * responseAccountList. An unset view makes the callback return quietly. A failed call or a missing
 * body gives the view null.
 */
package com.ixtano.cargo.activity.presenter;

import com.ixtano.cargo.activity.db.entity.AccountListEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.model.UserTotalModel;
import com.ixtano.cargo.activity.model.impl.IUserTotalModel;
import com.ixtano.cargo.activity.ui.impl.IUserTotalListView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserTotalListPresenter extends BasePresenter<IUserTotalListView> {
    private IUserTotalModel mIUserTotalModel = new UserTotalModel();

    /**
     * The action string is passed through untouched, with no check or default applied here.
     */
    public void accountList(String action) {
        mIUserTotalModel.accountList(action, new Callback<ResponseEntity<ResponseListEntity<AccountListEntity>>>() {
            @Override
            public void onResponse(Call<ResponseEntity<ResponseListEntity<AccountListEntity>>> call, Response<ResponseEntity<ResponseListEntity<AccountListEntity>>> response) {
                if (mView == null) {
                    return;
                }
                if (response.body() != null) {
                    // Only the inner results value is handed on, and the envelope's other fields
                    // are not read. A body whose results is null therefore also reaches the view
                    // as null.
                    mView.responseAccountList(response.body().results);
                } else {
                    mView.responseAccountList(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity<ResponseListEntity<AccountListEntity>>> call, Throwable t) {
                if (mView == null) {
                    return;
                }
                mView.responseAccountList(null);
            }
        });
    }
}
