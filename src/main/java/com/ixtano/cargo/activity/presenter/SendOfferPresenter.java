/*
 * Supports assigning an order to a driver. getDirverList fetches a SendOfferDriverEntity through
 * ISendOfferModel.getDriverList, and sendOffer posts an OrderAssignedEntity through orderAssigned.
 * Both report to ISendOfferView, with null standing for a missing body or a failed call; failures
 * are also logged. Nothing here links the two calls, so any order between them, such as loading
 * drivers before sending, is up to the caller.
 */
package com.ixtano.cargo.activity.presenter;

import android.util.Log;

import com.ixtano.cargo.activity.db.entity.OrderAssignedEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.SendOfferDriverEntity;
import com.ixtano.cargo.activity.model.SendOfferModel;
import com.ixtano.cargo.activity.model.impl.ISendOfferModel;
import com.ixtano.cargo.activity.ui.impl.ISendOfferView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SendOfferPresenter extends BasePresenter<ISendOfferView> {

    private ISendOfferModel mISendOfferModel;

    public SendOfferPresenter() {
        mISendOfferModel = new SendOfferModel();
    }

    /**
     * The callback's type makes the result one SendOfferDriverEntity taken from results, not a
     * List.
     */
    public void getDirverList(){
        mISendOfferModel.getDriverList(new Callback<ResponseEntity<SendOfferDriverEntity>>() {
            @Override
            public void onResponse(Call<ResponseEntity<SendOfferDriverEntity>> call, Response<ResponseEntity<SendOfferDriverEntity>> response) {
                if (mView == null) {
                    return;
                }
                if (response.body() != null)
                    mView.responseGetDriverList(response.body().results);
                else
                    mView.responseGetDriverList(null);

            }

            @Override
            public void onFailure(Call<ResponseEntity<SendOfferDriverEntity>> call, Throwable t) {
                if (mView == null) {
                    return;
                }
                Log.e("response", String.valueOf(t.getMessage()));
                mView.responseGetDriverList(null);
            }
        });
    }

    public void sendOffer(OrderAssignedEntity orderAssignedEntity){
        // The callback uses the raw ResponseEntity type, so the whole body, not its results field,
        // goes to the view.
        mISendOfferModel.orderAssigned(orderAssignedEntity, new Callback<ResponseEntity>() {
            @Override
            public void onResponse(Call<ResponseEntity> call, Response<ResponseEntity> response) {
                if (mView == null) {
                    return;
                }
                if (response.body() != null)
                    mView.responseOrderAssigned(response.body());
                else
                    mView.responseOrderAssigned(null);
            }

            @Override
            public void onFailure(Call<ResponseEntity> call, Throwable t) {
                if (mView == null) {
                    return;
                }
                // The view is told before the log line here, the reverse of the driver-list
                // failure path; the order does not change what the view receives.
                mView.responseOrderAssigned(null);
                Log.e("response", String.valueOf(t.getMessage()));
            }
        });
    }
}
