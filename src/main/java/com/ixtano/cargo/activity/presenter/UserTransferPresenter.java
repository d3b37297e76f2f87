/*
 * Looks up a driver by phone for a transfer screen. findUserByPhone passes the username to the
 * transfer model. The callback unwraps the reply's results field, a list wrapper of driver
 * details, and hands it to responseFindDriver. A missing body and a failed call both give the view
 * null, so this value alone does not tell a network failure from a non-2xx reply.
 */
package com.ixtano.cargo.activity.presenter;

import com.ixtano.cargo.activity.db.entity.DriverDetailEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.model.UserTransferModel;
import com.ixtano.cargo.activity.model.impl.IUserTransferModel;
import com.ixtano.cargo.activity.ui.impl.IUserTransferView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserTransferPresenter extends BasePresenter<IUserTransferView> {
    private IUserTransferModel mIUserTransferModel = new UserTransferModel();

    /**
     * The username argument goes to findUserByPhone unchanged; it is not checked or trimmed here.
     */
    public void findUserByPhone(String username) {
        mIUserTransferModel.findUserByPhone(username, new Callback<ResponseEntity<ResponseListEntity<DriverDetailEntity>>>() {
            @Override
            public void onResponse(Call<ResponseEntity<ResponseListEntity<DriverDetailEntity>>> call, Response<ResponseEntity<ResponseListEntity<DriverDetailEntity>>> response) {
                if (mView == null) {
                    return;
                }
                if (response.body() != null) {
                    // results may itself be null inside a present body, and that null is passed on
                    // as is.
                    mView.responseFindDriver(response.body().results);
                } else {
                    mView.responseFindDriver(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity<ResponseListEntity<DriverDetailEntity>>> call, Throwable t) {
                if (mView == null) {
                    return;
                }
                mView.responseFindDriver(null);
            }
        });
    }
}
