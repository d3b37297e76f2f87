/*
 * Searches the user's drivers with a query string. The query goes through
 * ApiService.getMyDriverList on a Retrofit instance built for this one request, and the parsed
 * result goes to the caller's callback.
 */
package com.ixtano.cargo.activity.model;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.UserDriverEntity;
import com.ixtano.cargo.activity.inter.ApiService;
import com.ixtano.cargo.activity.model.impl.IUserDriverModel;
import com.ixtano.cargo.activity.util.CommonUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class UserDriverModel implements IUserDriverModel {

    @Override
    public void getDriverList(String query, Callback<ResponseEntity<UserDriverEntity>> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(CommonUtil.serverUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        ApiService apiService = retrofit.create(ApiService.class);
        // The reply is parsed as a single UserDriverEntity, not as a ResponseListEntity like the
        // other list calls in these models.
        Call<ResponseEntity<UserDriverEntity>> call = apiService.getMyDriverList(query);
        call.enqueue(callback);
    }

}
