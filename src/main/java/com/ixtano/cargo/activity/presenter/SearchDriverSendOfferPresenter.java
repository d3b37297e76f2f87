/*
 * Looks up drivers by phone number and sends an offer to a chosen driver through one search model.
 * The search builds a JSON criteria string from the phone and passes only the driver rows to the
 * view. The offer call forwards the whole reply. Either call gives null to its view callback on an
 * empty body or a failure.
 */
package com.ixtano.cargo.activity.presenter;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.ixtano.cargo.activity.db.entity.DriverDetailEntity;
import com.ixtano.cargo.activity.db.entity.OrderAssignedEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.model.SearchDriverModel;
import com.ixtano.cargo.activity.model.impl.ISearchDriverModel;
import com.ixtano.cargo.activity.ui.impl.ISearchDriverSendOfferView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchDriverSendOfferPresenter extends BasePresenter<ISearchDriverSendOfferView> {

    private ISearchDriverModel mISearchDriverModel = new SearchDriverModel();

    public void searchDriverByPhone(String phone) {
        // the phone is JSON-encoded so quotes in the input can't alter the criteria
        String criteria = "{\"phone\":" + JSON.toJSONString(phone) + "}";
        // For phone 123 the criteria is {"phone":"123"}, and a null phone gives {"phone":null}.
        mISearchDriverModel.searchDriverByPhone(criteria, new Callback<ResponseEntity<ResponseListEntity<DriverDetailEntity>>>() {
            @Override
            public void onResponse(Call<ResponseEntity<ResponseListEntity<DriverDetailEntity>>> call, Response<ResponseEntity<ResponseListEntity<DriverDetailEntity>>> response) {
                if (mView == null) {
                    return;
                }
                // All three levels are checked, so, unlike FindDriverFragmentPresenter, a reply
                // with a body never passes a null rows list to the view; an empty rows list is
                // passed on as it is.
                if (response.body() != null && response.body().results != null && response.body().results.rows != null) {
                    mView.responseSearchDriver(response.body().results.rows);
                } else {
                    mView.responseSearchDriver(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity<ResponseListEntity<DriverDetailEntity>>> call, Throwable t) {
                if (mView == null) {
                    return;
                }
                mView.responseSearchDriver(null);
                Log.e("response", String.valueOf(t.getMessage()));
            }
        });
    }

    public void sendOffer(OrderAssignedEntity orderAssignedEntity) {
        // The offer is the OrderAssignedEntity built by the caller and is sent unchanged through
        // the model's orderAssigned call.
        mISearchDriverModel.orderAssigned(orderAssignedEntity, new Callback<ResponseEntity>() {
            @Override
            public void onResponse(Call<ResponseEntity> call, Response<ResponseEntity> response) {
                if (mView == null) {
                    return;
                }
                if (response.body() != null) {
                    mView.responseSendOffer(response.body());
                } else {
                    mView.responseSendOffer(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity> call, Throwable t) {
                if (mView == null) {
                    return;
                }
                // Null covers both transport errors and replies that could not be processed, since
                // Retrofit routes both to onFailure; the message is then logged under the response
                // tag.
                mView.responseSendOffer(null);
                Log.e("response", String.valueOf(t.getMessage()));
            }
        });
    }

}
