/*
 * Starts a WeChat or Alipay payment for a given price, with one asynchronous request each through
 * ApiService. The WeChat reply is parsed into a WechatPaymentEntity, while the Alipay reply
 * arrives as a String inside ResponseEntity. Each call builds a separate client, so the two
 * requests share no state.
 */
package com.ixtano.cargo.activity.model;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.WechatPaymentEntity;
import com.ixtano.cargo.activity.inter.ApiService;
import com.ixtano.cargo.activity.model.impl.ISelectPaymentMethodModel;
import com.ixtano.cargo.activity.util.CommonUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * 支付模式界面功能实现类
 */
public class SelectPaymentMethodModel implements ISelectPaymentMethodModel {
    /*微信支付*/
    @Override
    public void requestWechatPayment(String price, Callback<ResponseEntity<WechatPaymentEntity>> callback) {
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(CommonUtil.serverUrl).addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        ApiService apiService = retrofit.create(ApiService.class);
        // price is a String forwarded unchanged, and no numeric parsing or range check happens
        // here.
        Call<ResponseEntity<WechatPaymentEntity>> call = apiService.wxPayCreate(price);
        call.enqueue(callback);
    }

    /*支付宝支付*/
    @Override
    public void requestAliPayment(String price, Callback<ResponseEntity<String>> callback) {
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(CommonUtil.serverUrl).addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        ApiService apiService = retrofit.create(ApiService.class);
        // The String payload is parsed by Gson out of the JSON wrapper, not by Scalars, because
        // Retrofit chooses the converter for the outer ResponseEntity type.
        Call<ResponseEntity<String>> call = apiService.aliPayCreate(price);
        call.enqueue(callback);
    }
}
