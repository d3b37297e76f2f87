/*
 * Loads the drivers an offer can be sent to and assigns an order to one of them, each as one
 * asynchronous request through ApiService with the reply handed to the callback. The driver list
 * reply is a single SendOfferDriverEntity inside ResponseEntity rather than a list type.
 * orderAssigned issues the same endpoint call as SearchDriverModel.orderAssigned.
 */
package com.ixtano.cargo.activity.model;

import com.ixtano.cargo.activity.db.entity.OrderAssignedEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.SendOfferDriverEntity;
import com.ixtano.cargo.activity.inter.ApiService;
import com.ixtano.cargo.activity.model.impl.ISendOfferModel;
import com.ixtano.cargo.activity.util.CommonUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * 发送报价界面功能实现类
 */
public class SendOfferModel implements ISendOfferModel {

    @Override
    public void getDriverList(Callback<ResponseEntity<SendOfferDriverEntity>> callback) {
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(CommonUtil.serverUrl).addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        ApiService loginService = retrofit.create(ApiService.class);
        // The interface method called is getSendOfferDriverList, and the request takes no
        // parameters from the caller.
        Call<ResponseEntity<SendOfferDriverEntity>> call = loginService.getSendOfferDriverList();
        call.enqueue(callback);
    }

    @Override
    public void orderAssigned(OrderAssignedEntity orderAssignedEntity, Callback<ResponseEntity> callback) {
        // Because a fresh client is built per call, CommonUtil.serverUrl and whatever addHeader
        // applies are read at the moment each request is made.
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(CommonUtil.serverUrl).addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        ApiService loginService = retrofit.create(ApiService.class);
        Call<ResponseEntity> call = loginService.orderAssigned(orderAssignedEntity);
        call.enqueue(callback);
    }
}
