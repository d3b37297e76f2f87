package com.ixtano.cargo.activity.model;

import com.ixtano.cargo.activity.inter.ApiService;
import com.ixtano.cargo.activity.model.impl.IShopQRCodeModel;
import com.ixtano.cargo.activity.util.CommonUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * 商城的二维码功能
 */

public class ShopQRCodeModel implements IShopQRCodeModel {
    @Override
    public void payReceipt(Callback<byte[]> callback) {
        // Unlike the other models, the result is raw bytes and not a ResponseEntity.
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(CommonUtil.serverUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        // The body is always the literal empty JSON object "{}"; the method takes no input.
        Call<byte[]> call = retrofit.create(ApiService.class).payReceipt("{}");
        call.enqueue(callback);
    }
}
