/*
 * Sends an acceptance for an order through the sign model and reports the result to the attached
 * view. The caller's status value goes back with the result, unchanged, on every path.
 */
package com.ixtano.cargo.activity.presenter;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.model.BulletinSignModel;
import com.ixtano.cargo.activity.model.impl.IBulletinSignModel;
import com.ixtano.cargo.activity.ui.impl.IBulletinSignView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BulletinSignPresenter extends BasePresenter<IBulletinSignView> {
    private IBulletinSignModel mIBulletinSignModel = new BulletinSignModel();

    /**
     * status is final so the anonymous callback can capture it; it is never sent to the model,
     * only handed back with the result.
     */
    public void sign(String orderId, final int status) {
        mIBulletinSignModel.acceptance(orderId, new Callback<ResponseEntity>() {
            @Override
            public void onResponse(Call<ResponseEntity> call, Response<ResponseEntity> response) {
                // Like the detail presenters, mView is checked, since the view may detach before
                // the reply arrives.
                if (mView == null) {
                    return;
                }
                if (response.body() != null) {
                    // The body goes through unchecked; no 40001 logout handling happens here.
                    mView.responseAcceptance(response.body(), status);
                } else {
                    mView.responseAcceptance(null, status);
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity> call, Throwable t) {
                if (mView == null) {
                    return;
                }
                // A transport failure reaches the view as null, the same as a non-2xx status with
                // no body.
                mView.responseAcceptance(null, status);
            }
        });
    }
}
