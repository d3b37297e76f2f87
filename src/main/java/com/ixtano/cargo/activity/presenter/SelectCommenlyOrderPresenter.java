/*
 * Searches DeliveryOrderEntity records by keyword through an ISelectCommenlyModel and passes the
 * results to ISelectCommenlyOrderView.responseCommenlyOrder. A present body gives its results
 * field. A missing body or a failed call gives null, so the view handles one callback per search.
 */
package com.ixtano.cargo.activity.presenter;

import com.ixtano.cargo.activity.db.entity.DeliveryOrderEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.model.SelectCommenlyModel;
import com.ixtano.cargo.activity.model.impl.ISelectCommenlyModel;
import com.ixtano.cargo.activity.ui.impl.ISelectCommenlyOrderView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SelectCommenlyOrderPresenter extends BasePresenter<ISelectCommenlyOrderView> {

    private ISelectCommenlyModel mISelectCommenlyModel;

    public SelectCommenlyOrderPresenter() {
        mISelectCommenlyModel = new SelectCommenlyModel();
    }

    /**
     * keyWord is passed through without checks, so a null or empty value reaches the model as
     * given.
     */
    public void getCommenlyOrderList(String keyWord) {
        mISelectCommenlyModel.getCommenlyOrder(keyWord, new Callback<ResponseEntity<ResponseListEntity<DeliveryOrderEntity>>>() {
            @Override
            public void onResponse(Call<ResponseEntity<ResponseListEntity<DeliveryOrderEntity>>> call, Response<ResponseEntity<ResponseListEntity<DeliveryOrderEntity>>> response) {
                if (mView == null) {
                    return;
                }
                if (response.body() != null)
                    mView.responseCommenlyOrder(response.body().results);

                else
                    mView.responseCommenlyOrder(null);
            }

            @Override
            public void onFailure(Call<ResponseEntity<ResponseListEntity<DeliveryOrderEntity>>> call, Throwable t) {
                // The throwable is dropped without logging, so the null sent to the view is the
                // only sign of the failure.
                if (mView == null) {
                    return;
                }
                mView.responseCommenlyOrder(null);
            }
        });
    }
}
