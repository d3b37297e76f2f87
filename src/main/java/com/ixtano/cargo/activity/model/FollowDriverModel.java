/*
 * Requests a driver list that takes no arguments, using ApiService.getSendOfferDriverList. A new
 * Retrofit client, built on CommonUtil.serverUrl and passed through CommonUtil.addHeader, carries
 * the call. The call is enqueued, so the result arrives later in the callback.
 */
package com.ixtano.cargo.activity.model;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.SendOfferDriverEntity;
import com.ixtano.cargo.activity.inter.ApiService;
import com.ixtano.cargo.activity.model.impl.IFollowDriverModel;
import com.ixtano.cargo.activity.util.CommonUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class FollowDriverModel implements IFollowDriverModel {
    /**
     * The service method's name differs from this one. The response type is
     * ResponseEntity<SendOfferDriverEntity>, which is not wrapped in ResponseListEntity like the
     * paged lists are.
     */
    @Override
    public void getFollowDriverList(Callback<ResponseEntity<SendOfferDriverEntity>> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(CommonUtil.serverUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        ApiService service = retrofit.create(ApiService.class);
        Call<ResponseEntity<SendOfferDriverEntity>> call = service.getSendOfferDriverList();
        call.enqueue(callback);
    }
}
