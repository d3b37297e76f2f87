/*
 * Fetches the signed-in user's profile, the company detail and the userSigned result for the
 * profile menu, each as one asynchronous Retrofit request whose reply goes straight to the
 * caller's callback. All three methods repeat the same steps: build a client on
 * CommonUtil.serverUrl, let CommonUtil.addHeader adjust the builder, create an ApiService proxy,
 * then enqueue. Nothing is kept between calls, so each request builds a fresh client and the
 * methods may be called in any order.
 */
package com.ixtano.cargo.activity.model;

import com.ixtano.cargo.activity.db.entity.CompanyEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.UserAccountEntity;
import com.ixtano.cargo.activity.db.entity.UserDetailEntity;
import com.ixtano.cargo.activity.inter.ApiService;
import com.ixtano.cargo.activity.model.impl.IProfileMenuModel;
import com.ixtano.cargo.activity.util.CommonUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class ProfileMenuModel implements IProfileMenuModel {
    @Override
    public void getUserProfile(Callback<ResponseEntity<UserDetailEntity>> callback) {
        // Retrofit tries converter factories in the order they were added. Scalars only takes
        // strings and primitive or boxed types, so ResponseEntity bodies fall through to Gson.
        // Gson accepts any type, so it must stay last or it would hide every factory after it.
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(CommonUtil.serverUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        // This must run before build(), because changes made to the builder afterwards do not
        // reach the built Retrofit instance.
        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        ApiService apiService = retrofit.create(ApiService.class);
        Call<ResponseEntity<UserDetailEntity>> call = apiService.getUserProfile();
        call.enqueue(callback);
    }

    @Override
    public void getCompanyDetail(Callback<ResponseEntity<CompanyEntity>> callback) {
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(CommonUtil.serverUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        ApiService apiService = retrofit.create(ApiService.class);
        Call<ResponseEntity<CompanyEntity>> call = apiService.getCompanyDetail();
        call.enqueue(callback);
    }

    @Override
    public void userSigned(Callback<ResponseEntity<UserAccountEntity>> callback) {
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(CommonUtil.serverUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        ApiService apiService = retrofit.create(ApiService.class);
        Call<ResponseEntity<UserAccountEntity>> call = apiService.userSigned();
        call.enqueue(callback);
    }
}
