/*
 * Groups four profile requests: reading the user's details, reading the company details, updating
 * the profile and logging out. All four methods follow one sequence: build a Retrofit instance on
 * CommonUtil.serverUrl with Scalars then Gson converters, let CommonUtil.addHeader adjust the
 * builder, create the ApiService proxy and enqueue a single call. Each call is asynchronous and
 * independent of the others. Results reach only the callback passed in, and the class keeps no
 * fields.
 */
package com.ixtano.cargo.activity.model;

import com.ixtano.cargo.activity.db.entity.CompanyEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.UserDetailEntity;
import com.ixtano.cargo.activity.db.entity.UserEntity;
import com.ixtano.cargo.activity.inter.ApiService;
import com.ixtano.cargo.activity.model.impl.IUserProfileModel;
import com.ixtano.cargo.activity.util.CommonUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class UserProfileModel implements IUserProfileModel {

    @Override
    public void getUserProfile(Callback<ResponseEntity<UserDetailEntity>> callback) {
        // Retrofit tries converters in the order they were added, so Scalars takes plain String
        // and primitive types and Gson takes the ResponseEntity wrappers.
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(CommonUtil.serverUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        ApiService apiService = retrofit.create(ApiService.class);
        Call<ResponseEntity<UserDetailEntity>> call = apiService.getUserProfile();
        call.enqueue(callback);
    }

    @Override
    public void getCompanyDetail(Callback<ResponseEntity<CompanyEntity>> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(CommonUtil.serverUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        ApiService apiService = retrofit.create(ApiService.class);
        Call<ResponseEntity<CompanyEntity>> call = apiService.getCompanyDetail();
        call.enqueue(callback);
    }

    /**
     * info is passed to updateUserProfile as a single String, and its format is set by the caller
     * and the ApiService declaration, not here. The server's reply is parsed into a UserEntity.
     */
    @Override
    public void updateUserProfile(String info, Callback<ResponseEntity<UserEntity>> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(CommonUtil.serverUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        ApiService apiService = retrofit.create(ApiService.class);
        Call<ResponseEntity<UserEntity>> call = apiService.updateUserProfile(info);
        call.enqueue(callback);
    }

    /**
     * Only sends the logout request and clears no local state here, so any session data held
     * elsewhere has to be handled by the owner of the callback.
     */
    @Override
    public void logout(Callback<ResponseEntity> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(CommonUtil.serverUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        ApiService apiService = retrofit.create(ApiService.class);
        Call<ResponseEntity> call = apiService.logout();
        call.enqueue(callback);
    }
}
