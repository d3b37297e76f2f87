/*
 * Fetches a list of DeliveryOrderEntity records through ApiService.getCommenlyOrder. A String
 * built by the caller is passed straight through, and the ResponseListEntity reply is handed to
 * the callback.
 */
package com.ixtano.cargo.activity.model;

import com.ixtano.cargo.activity.db.entity.DeliveryOrderEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.inter.ApiService;
import com.ixtano.cargo.activity.model.impl.ISelectCommenlyModel;
import com.ixtano.cargo.activity.util.CommonUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class SelectCommenlyModel implements ISelectCommenlyModel {
    @Override
    public void getCommenlyOrder(String body, Callback<ResponseEntity<ResponseListEntity<DeliveryOrderEntity>>> callback) {
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(CommonUtil.serverUrl).addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        ApiService loginService = retrofit.create(ApiService.class);
        // Because ScalarsConverterFactory comes before Gson, a String used as a request body is
        // written as plain text. It is not re-encoded by Gson as a quoted JSON string.
        Call<ResponseEntity<ResponseListEntity<DeliveryOrderEntity>>> call = loginService.getCommenlyOrder(body);
        call.enqueue(callback);
    }
}
