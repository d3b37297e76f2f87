/*
 * Sends phone-change requests to the server through Retrofit. Each method builds its own Retrofit
 * instance against CommonUtil.serverUrl, lets CommonUtil.addHeader adjust the builder, creates the
 * ApiService proxy and enqueues one asynchronous call whose outcome goes only to the caller's
 * callback. No state is kept between calls.
 */
package com.ixtano.cargo.activity.model;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.inter.ApiService;
import com.ixtano.cargo.activity.model.impl.IUpdatePhoneModel;
import com.ixtano.cargo.activity.util.CommonUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class UpdatePhoneModel implements IUpdatePhoneModel {

    @Override
    public void updatePhone(String phone, final Callback<ResponseEntity> callback) {
        // Scalars is added before Gson, and Retrofit asks converters in the order they were added,
        // so plain String or primitive types go to Scalars and everything else, such as the
        // ResponseEntity wrapper, falls to Gson.
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(CommonUtil.serverUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        ApiService apiService = retrofit.create(ApiService.class);
        Call<ResponseEntity> call = apiService.updatePhone(phone);
        call.enqueue(callback);
    }

    @Override
    public void sendVCode(String phone, Callback<ResponseEntity<String>> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(CommonUtil.serverUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        ApiService apiService = retrofit.create(ApiService.class);
        // The String type argument makes Gson parse the payload inside ResponseEntity as a String.
        Call<ResponseEntity<String>> call = apiService.sendVCode(phone);
        call.enqueue(callback);
    }
}
