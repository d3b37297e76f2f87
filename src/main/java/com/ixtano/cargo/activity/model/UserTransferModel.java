/*
 * Looks up users by phone number through ApiService.searchDriverByPhone. A Retrofit instance is
 * built for this one request, and the asynchronous result is passed to the caller's callback.
 */
package com.ixtano.cargo.activity.model;

import com.ixtano.cargo.activity.db.entity.DriverDetailEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.inter.ApiService;
import com.ixtano.cargo.activity.model.impl.IUserTransferModel;
import com.ixtano.cargo.activity.util.CommonUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class UserTransferModel implements IUserTransferModel{
    @Override
    public void findUserByPhone(String phone, final Callback<ResponseEntity<ResponseListEntity<DriverDetailEntity>>> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(CommonUtil.serverUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        ApiService apiService = retrofit.create(ApiService.class);
        // The method is named findUserByPhone, but the call made is searchDriverByPhone and the
        // result is a ResponseListEntity of DriverDetailEntity; the phone string is sent
        // unchanged.
        Call<ResponseEntity<ResponseListEntity<DriverDetailEntity>>> call = apiService.searchDriverByPhone(phone);
        call.enqueue(callback);
    }
}
