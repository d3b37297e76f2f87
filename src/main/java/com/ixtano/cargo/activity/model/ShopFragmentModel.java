/*
 * Requests the scroll-view image data for the shop fragment through ApiService in a single
 * asynchronous call, whose reply is a String inside ResponseEntity.
 */
package com.ixtano.cargo.activity.model;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.inter.ApiService;
import com.ixtano.cargo.activity.model.impl.IShopFragmentModel;
import com.ixtano.cargo.activity.util.CommonUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class ShopFragmentModel implements IShopFragmentModel {
    @Override
    public void getShopScrollviewImage(Callback<ResponseEntity<String>> callback) {
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(CommonUtil.serverUrl).addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        ApiService loginService = retrofit.create(ApiService.class);
        // The payload type is String, so Gson hands over the wrapper's content as text and any
        // further parsing is left to the callback.
        Call<ResponseEntity<String>> call = loginService.getScrollviewImage();
        call.enqueue(callback);
    }
}
