/*
 * Gets an order's document through ElectronicOrderFromDetailModel in two separate requests.
 * getPdfUrl calls the model's getOrderFrom for the order and returns its ResponseEntity<String>.
 * downLoadPdf fetches a url given by the caller and returns the raw OkHttp ResponseBody. In either
 * request an empty body or a failed call gives the view null, and no callback happens while mView
 * is null.
 */
package com.ixtano.cargo.activity.presenter;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.model.ElectronicOrderFromDetailModel;
import com.ixtano.cargo.activity.model.impl.IElectronicOrderFromDetailModel;
import com.ixtano.cargo.activity.ui.impl.IElectronicOrderFromDetailView;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ElectronicOrderFromDetailPresenter extends BasePresenter<IElectronicOrderFromDetailView> {

    /**
     * The only model this presenter uses; it is set once in the constructor.
     */
    private  IElectronicOrderFromDetailModel mIElectronicOrderFromDetailModel;

    public ElectronicOrderFromDetailPresenter() {
        mIElectronicOrderFromDetailModel = new ElectronicOrderFromDetailModel();
    }
    /**
     * The view receives the full ResponseEntity<String> through responseGetOrderFrom, not an
     * extracted url, so reading the string is left to the view.
     */
    public void getPdfUrl(String orderId) {
        mIElectronicOrderFromDetailModel.getOrderFrom(orderId, new Callback<ResponseEntity<String>>() {
            @Override
            public void onResponse(Call<ResponseEntity<String>> call, Response<ResponseEntity<String>> response) {
                if (mView == null) {
                    return;
                }
                if (null != response.body()) {
                    mView.responseGetOrderFrom(response.body());
                } else {
                    mView.responseGetOrderFrom(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity<String>> call, Throwable t) {
                if (mView == null) {
                    return;
                }
                mView.responseGetOrderFrom(null);
            }
        });
    }
    /**
     * The url is passed to the model as given. The body arrives at responseDownLoadPdf unread, and
     * OkHttp needs it consumed and closed there so its connection is released.
     */
    public void downLoadPdf(String url) {
        mIElectronicOrderFromDetailModel.downLoadPdf(url, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (mView == null) {
                    return;
                }
                if (null != response.body()) {
                    mView.responseDownLoadPdf(response.body());
                } else {
                    mView.responseDownLoadPdf(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (mView == null) {
                    return;
                }
                // A failed download is reported as null, the same as a response with no body.
                mView.responseDownLoadPdf(null);
            }
        });
    }
}
