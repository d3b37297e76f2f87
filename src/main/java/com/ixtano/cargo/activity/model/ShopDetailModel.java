/*
 * Loads the products of one shop by its id through ApiService. The ResponseListEntity of
 * ShopProductEntity, wrapped in ResponseEntity, is handed to the caller's callback.
 */
package com.ixtano.cargo.activity.model;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.db.entity.ShopProductEntity;
import com.ixtano.cargo.activity.inter.ApiService;
import com.ixtano.cargo.activity.model.impl.IShopDetailModel;
import com.ixtano.cargo.activity.util.CommonUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class ShopDetailModel implements IShopDetailModel {
    @Override
    public void getProductList(String shopId, Callback<ResponseEntity<ResponseListEntity<ShopProductEntity>>> callback) {
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(CommonUtil.serverUrl).addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        ApiService loginService = retrofit.create(ApiService.class);
        // shopId is forwarded unchanged and is not checked for null or empty here, so such values
        // reach the service as given.
        Call<ResponseEntity<ResponseListEntity<ShopProductEntity>>> call = loginService.getProductList(shopId);
        call.enqueue(callback);
    }
}
