/*
 * Requests one page of shops that match a ShopFilterEntity through ApiService. The reply, a
 * ResponseListEntity of ShopDetailEntity inside a ResponseEntity, is passed to the caller's
 * callback. A new Retrofit client is built for every page request.
 */
package com.ixtano.cargo.activity.model;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.db.entity.ShopDetailEntity;
import com.ixtano.cargo.activity.db.entity.ShopFilterEntity;
import com.ixtano.cargo.activity.inter.ApiService;
import com.ixtano.cargo.activity.model.impl.ISearchShopModel;
import com.ixtano.cargo.activity.util.CommonUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class SearchShopModel implements ISearchShopModel {
    @Override
    public void getShopList(int pageIndex, int pageSize, ShopFilterEntity type, Callback<ResponseEntity<ResponseListEntity<ShopDetailEntity>>> callback) {
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(CommonUtil.serverUrl).addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        ApiService loginService = retrofit.create(ApiService.class);
        // pageIndex and pageSize are forwarded without range checks. The last two arguments are
        // always 0.0 here, whatever the caller supplies.
        Call<ResponseEntity<ResponseListEntity<ShopDetailEntity>>> call = loginService.getShopList(pageIndex, pageSize, type, 0.0, 0.0);
        call.enqueue(callback);
    }
}
