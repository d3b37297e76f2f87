/*
 * Requests receipt data as raw bytes through IShopQRCodeModel.payReceipt and hands the byte array
 * straight to IShopQRCodeView.responsePayReceipt. There is no ResponseEntity wrapper, so the body
 * itself is the payload. A missing body or a failed call becomes null, and failures are logged.
 */
package com.ixtano.cargo.activity.presenter;

import android.util.Log;

import com.ixtano.cargo.activity.model.ShopQRCodeModel;
import com.ixtano.cargo.activity.model.impl.IShopQRCodeModel;
import com.ixtano.cargo.activity.ui.impl.IShopQRCodeView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShopQRCodePresenter extends BasePresenter<IShopQRCodeView>{

    private IShopQRCodeModel mIShopQRCodeModel;

    public ShopQRCodePresenter() {
        mIShopQRCodeModel = new ShopQRCodeModel();
    }

    public void payReceipt(){
        mIShopQRCodeModel.payReceipt(new Callback<byte[]>() {
            @Override
            public void onResponse(Call<byte[]> call, Response<byte[]> response) {
                if (mView == null) {
                    return;
                }
                // Retrofit leaves the body null for a non-2xx reply, so the view cannot tell an
                // HTTP error from a network failure.
                if (response.body() != null)
                    mView.responsePayReceipt(response.body());
                else
                    mView.responsePayReceipt(null);

            }

            @Override
            public void onFailure(Call<byte[]> call, Throwable t) {
                if (mView == null) {
                    return;
                }
                Log.e("response", String.valueOf(t.getMessage()));
                mView.responsePayReceipt(null);
            }
        });
    }
}
