/*
 * Gets an order's document through EleBulletinModel in two independent requests. getPdfUrl asks
 * the model's getOrderFrom for a ResponseEntity<String> tied to the order. downLoadPdf fetches
 * whatever url the caller supplies as a raw OkHttp ResponseBody. Both requests give the view null
 * on an empty body or a failure, and they drop the result when mView is null.
 */
package com.ixtano.cargo.activity.presenter;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.model.EleBulletinModel;
import com.ixtano.cargo.activity.model.impl.IEleBulletinModel;
import com.ixtano.cargo.activity.ui.impl.IEleBulletinView;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EleBulletinPresenter extends BasePresenter<IEleBulletinView> {

    /**
     * Created in the constructor and shared by both requests.
     */
    private  IEleBulletinModel mIEleBulletinModel;

    public EleBulletinPresenter() {
        mIEleBulletinModel = new EleBulletinModel();
    }
    /**
     * Calls getOrderFrom and hands the whole ResponseEntity<String> to responseGetOrderFrom, so
     * the view must take the string out of the wrapper itself.
     */
    public void getPdfUrl(String orderId) {
        mIEleBulletinModel.getOrderFrom(orderId, new Callback<ResponseEntity<String>>() {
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
     * The ResponseBody reaches the view unread, and the view owns it from then on: OkHttp requires
     * the body to be consumed and closed to release its connection.
     */
    public void downLoadPdf(String url) {
        mIEleBulletinModel.downLoadPdf(url, new Callback<ResponseBody>() {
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
                mView.responseDownLoadPdf(null);
            }
        });
    }
}
