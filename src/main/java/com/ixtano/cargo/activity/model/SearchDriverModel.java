/*
 * Looks up drivers by phone number and assigns an order to a chosen driver, each as one
 * asynchronous request through ApiService. Search results arrive as a ResponseListEntity of
 * DriverDetailEntity inside a ResponseEntity, and the assignment reply arrives as the raw
 * ResponseEntity. Every call builds its own Retrofit client from CommonUtil.serverUrl and
 * CommonUtil.addHeader, so the two methods share no state.
 */
package com.ixtano.cargo.activity.model;

import com.ixtano.cargo.activity.db.entity.DriverDetailEntity;
import com.ixtano.cargo.activity.db.entity.OrderAssignedEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.inter.ApiService;
import com.ixtano.cargo.activity.model.impl.ISearchDriverModel;
import com.ixtano.cargo.activity.util.CommonUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class SearchDriverModel implements ISearchDriverModel {
    @Override
    public void searchDriverByPhone(String phone, Callback<ResponseEntity<ResponseListEntity<DriverDetailEntity>>> callback) {
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(CommonUtil.serverUrl).addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        ApiService apiService = retrofit.create(ApiService.class);
        // phone is handed to the service unchanged, and an empty or null value is not filtered
        // here.
        Call<ResponseEntity<ResponseListEntity<DriverDetailEntity>>> call = apiService.searchDriverByPhone(phone);
        call.enqueue(callback);
    }

    @Override
    public void orderAssigned(OrderAssignedEntity orderAssignedEntity, Callback<ResponseEntity> callback) {
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(CommonUtil.serverUrl).addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        ApiService apiService = retrofit.create(ApiService.class);
        // This issues the same ApiService.orderAssigned call as SendOfferModel.orderAssigned, so a
        // change to that interface method affects both models.
        Call<ResponseEntity> call = apiService.orderAssigned(orderAssignedEntity);
        call.enqueue(callback);
    }
}
