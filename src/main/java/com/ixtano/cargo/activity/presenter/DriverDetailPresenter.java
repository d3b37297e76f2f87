/*
 * Sends three driver actions through DriverDetailModel: binding a driver by user code, assigning
 * an order from an OrderAssignedEntity, and following a driver. Each action passes the server's
 * ResponseEntity straight to its own view method, or null when the body is empty or the call
 * fails. Failures are also logged under the tag "response", and nothing is delivered once mView is
 * null.
 */
package com.ixtano.cargo.activity.presenter;

import android.util.Log;

import com.ixtano.cargo.activity.db.entity.OrderAssignedEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.model.DriverDetailModel;
import com.ixtano.cargo.activity.model.impl.IDriverDetailModel;
import com.ixtano.cargo.activity.ui.impl.IDriverDetailView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DriverDetailPresenter extends BasePresenter<IDriverDetailView> {

    /**
     * Created once in the constructor and used by all three actions.
     */
    private IDriverDetailModel mIDriverDetailModel;

    public DriverDetailPresenter() {
        mIDriverDetailModel = new DriverDetailModel();
    }

    /**
     * userCode goes to the model unchanged, and responseBindDriver receives either the raw body or
     * null.
     */
    public void bindDriver(String userCode) {
        mIDriverDetailModel.bindDriver(userCode,  new Callback<ResponseEntity>() {
            @Override
            public void onResponse(Call<ResponseEntity> call, Response<ResponseEntity> response) {
                if (mView == null) {
                    return;
                }
                if (null != response.body()) {
                    mView.responseBindDriver(response.body());
                } else {
                    mView.responseBindDriver(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity> call, Throwable t) {
                if (mView == null) {
                    return;
                }
                // String.valueOf turns a null exception message into the text "null", because
                // Log.e needs a non-null message.
                Log.e("response",String.valueOf(t.getMessage()));
                mView.responseBindDriver(null);
            }
        });
    }

    /**
     * The model request here is orderAssigned, and its result arrives at responseOrderAssigned.
     * The entity is sent exactly as the caller built it.
     */
    public void sendOffer(OrderAssignedEntity orderAssignedEntity) {
        mIDriverDetailModel.orderAssigned(orderAssignedEntity,new Callback<ResponseEntity>() {
            @Override
            public void onResponse(Call<ResponseEntity> call, Response<ResponseEntity> response) {
                if (mView == null) {
                    return;
                }
                if (null != response.body()) {
                    mView.responseOrderAssigned(response.body());
                } else {
                    mView.responseOrderAssigned(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity> call, Throwable t) {
                if (mView == null) {
                    return;
                }
                // In this failure path the view is told before the error is logged, the reverse of
                // the order in bindDriver; the view sees the same null either way.
                mView.responseOrderAssigned(null);
                Log.e("response",String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * driverCode goes to followDriver unchanged. The body or null goes to responseFollowDriver,
     * and failures are logged after the view call.
     */
    public void followDriver(String driverCode) {
        mIDriverDetailModel.followDriver(driverCode,new Callback<ResponseEntity>() {
            @Override
            public void onResponse(Call<ResponseEntity> call, Response<ResponseEntity> response) {
                if (mView == null) {
                    return;
                }
                if (null != response.body()) {
                    mView.responseFollowDriver(response.body());
                } else {
                    mView.responseFollowDriver(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity> call, Throwable t) {
                if (mView == null) {
                    return;
                }
                mView.responseFollowDriver(null);
                Log.e("response",String.valueOf(t.getMessage()));
            }
        });
    }
}
