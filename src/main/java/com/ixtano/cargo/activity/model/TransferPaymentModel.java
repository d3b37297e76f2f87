/*
 * Submits a transfer payment identified by a token through ApiService and passes the raw
 * ResponseEntity reply to the callback, building a new client for the call.
 */
package com.ixtano.cargo.activity.model;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.inter.ApiService;
import com.ixtano.cargo.activity.model.impl.ITransferPaymentModel;
import com.ixtano.cargo.activity.util.CommonUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class TransferPaymentModel implements ITransferPaymentModel {
    @Override
    public void payTransfer(String token, Callback<ResponseEntity> callback) {
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(CommonUtil.serverUrl).addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        ApiService apiService = retrofit.create(ApiService.class);
        // token is forwarded as given, and nothing here validates it or keeps it after the call.
        Call<ResponseEntity> call = apiService.payTransfer(token);
        call.enqueue(callback);
    }
}
