/*
 * Converts balance into points and fetches the transfer ratio, each as one asynchronous request.
 * The conversion goes through PaymentApiService while the ratio comes from ApiService, yet both
 * clients use the same CommonUtil.serverUrl and headers. The two calls share no state, so a caller
 * that wants the ratio before converting must wait for that callback itself.
 */
package com.ixtano.cargo.activity.model;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.inter.ApiService;
import com.ixtano.cargo.activity.inter.PaymentApiService;
import com.ixtano.cargo.activity.model.impl.ITransferPointModel;
import com.ixtano.cargo.activity.util.CommonUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class TransferPointModel implements ITransferPointModel {
    @Override
    public void transferPoint(String number, Callback<ResponseEntity> callback) {
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(CommonUtil.serverUrl).addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        PaymentApiService apiService = retrofit.create(PaymentApiService.class);
        // number is a String passed on without parsing, so any amount check happens outside this
        // method.
        Call<ResponseEntity> call = apiService.balance2Points(number);
        call.enqueue(callback);
    }

    @Override
    public void transferProportion(Callback<ResponseEntity> callback) {
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(CommonUtil.serverUrl).addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        ApiService apiService = retrofit.create(ApiService.class);
        Call<ResponseEntity> call = apiService.getTransferPoint();
        call.enqueue(callback);
    }
}
