/*
 * Signs for an order. sign passes the order id to the sign model with a Retrofit callback, and the
 * callback reports back to the view through responseSign. Both the response path and the failure
 * path deliver through that one method, passing null whenever no body is available.
 */
package com.ixtano.cargo.activity.presenter;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.model.UserSignModel;
import com.ixtano.cargo.activity.model.impl.IUserSignModel;
import com.ixtano.cargo.activity.ui.impl.IUserSignView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserSignPresenter extends BasePresenter<IUserSignView> {
    private IUserSignModel mIUserSignModel = new UserSignModel();

    /**
     * Asynchronous: this returns at once, and the result arrives later through responseSign on the
     * view.
     */
    public void sign(String orderId) {
        mIUserSignModel.sign(orderId, new Callback<ResponseEntity>() {
            @Override
            public void onResponse(Call<ResponseEntity> call, Response<ResponseEntity> response) {
                // If no view is set when the reply arrives, the result is dropped without notice.
                if (mView == null) {
                    return;
                }
                // A non-2xx reply leaves body() null, so the view gets null, the same value it
                // gets on a network failure.
                if (response.body() != null) {
                    mView.responseSign(response.body());
                } else {
                    mView.responseSign(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity> call, Throwable t) {
                if (mView == null) {
                    return;
                }
                mView.responseSign(null);
            }
        });
    }
}
