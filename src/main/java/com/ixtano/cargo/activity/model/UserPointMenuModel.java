/*
 * Loads the user profile through ApiService.getUserProfile. It uses the same request and response
 * type as UserProfileModel.getUserProfile, builds a new Retrofit instance for each call and
 * delivers the result to the callback.
 */
package com.ixtano.cargo.activity.model;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.UserDetailEntity;
import com.ixtano.cargo.activity.inter.ApiService;
import com.ixtano.cargo.activity.model.impl.IUserPointMenuModel;
import com.ixtano.cargo.activity.util.CommonUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class UserPointMenuModel implements IUserPointMenuModel {

    @Override
    public void getUserProfile(Callback<ResponseEntity<UserDetailEntity>> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(CommonUtil.serverUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        // Applied before build(), so its changes to the builder are part of the Retrofit instance
        // used below.
        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        ApiService apiService = retrofit.create(ApiService.class);
        Call<ResponseEntity<UserDetailEntity>> call = apiService.getUserProfile();
        call.enqueue(callback);
    }
}
