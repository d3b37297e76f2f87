/*
 * Asks the server, through an ISelectPaymentMethodModel, for payment data for an action, by either
 * WeChat or Alipay, and returns it to ISelectPaymentMethodView. The WeChat path gives a
 * WechatPaymentEntity and the Alipay path a String, each taken from the body's results field. Both
 * send null when the body is missing or the call fails, so the view must treat null as having no
 * payment data. Failures on either path are not logged.
 */
package com.ixtano.cargo.activity.presenter;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.WechatPaymentEntity;
import com.ixtano.cargo.activity.model.SelectPaymentMethodModel;
import com.ixtano.cargo.activity.model.impl.ISelectPaymentMethodModel;
import com.ixtano.cargo.activity.ui.impl.ISelectPaymentMethodView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SelectPaymentMethodPresenter extends BasePresenter<ISelectPaymentMethodView>{

    private ISelectPaymentMethodModel mISelectPaymentMethodModel;

    public SelectPaymentMethodPresenter(){
        mISelectPaymentMethodModel = new SelectPaymentMethodModel();
    }

    /**
     * actionId goes to the model unchanged; the view gets only the unwrapped WechatPaymentEntity,
     * not the ResponseEntity around it.
     */
    public void requestWechatPayment(String actionId){
        mISelectPaymentMethodModel.requestWechatPayment(actionId, new Callback<ResponseEntity<WechatPaymentEntity>>() {
            @Override
            public void onResponse(Call<ResponseEntity<WechatPaymentEntity>> call, Response<ResponseEntity<WechatPaymentEntity>> response) {
                if (mView == null) {
                    return;
                }
                if (response.body() != null)
                    mView.responseWechat(response.body().results);

                else
                    mView.responseWechat(null);

            }

            @Override
            public void onFailure(Call<ResponseEntity<WechatPaymentEntity>> call, Throwable t) {
                if (mView == null) {
                    return;
                }
                // The throwable is discarded once null has been sent to the view.
                mView.responseWechat(null);
            }
        });
    }

    /**
     * Works like requestWechatPayment, but the results field is typed as String and goes to
     * responseAlipay.
     */
    public void requestAliPayment(String actionId){
        mISelectPaymentMethodModel.requestAliPayment(actionId, new Callback<ResponseEntity<String>>() {
            @Override
            public void onResponse(Call<ResponseEntity<String>> call, Response<ResponseEntity<String>> response) {
                if (mView == null) {
                    return;
                }
                if (response.body() != null)
                    mView.responseAlipay(response.body().results);
                else
                    mView.responseAlipay(null);

            }

            @Override
            public void onFailure(Call<ResponseEntity<String>> call, Throwable t) {
                if (mView == null) {
                    return;
                }
                mView.responseAlipay(null);
            }
        });
    }
}
