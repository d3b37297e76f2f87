/*
 * Sends the SMS code for a password reset and submits the reset itself, each as one asynchronous
 * request through ApiService whose reply is passed to the caller's callback without being
 * inspected. No state is kept between the two methods, so this class does not check that a code
 * was sent before resetPassword is called.
 */
package com.ixtano.cargo.activity.model;

import com.ixtano.cargo.activity.db.entity.LoginEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.inter.ApiService;
import com.ixtano.cargo.activity.model.impl.IResetPasswordModel;
import com.ixtano.cargo.activity.util.CommonUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class ResetPasswordModel implements IResetPasswordModel {
    /*重置密码，获取短信验证码*/
    @Override
    public void sendVCode(String phoneNumber, Callback<ResponseEntity<String>> callback) {
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(CommonUtil.serverUrl).addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        ApiService apiService = retrofit.create(ApiService.class);
        // phoneNumber is passed on as given, with no format or null check here. The String payload
        // is still parsed by Gson, because the outer type is ResponseEntity.
        Call<ResponseEntity<String>> call = apiService.sendVCode(phoneNumber);
        call.enqueue(callback);
    }

    //重置密码
    @Override
    public void resetPassword(LoginEntity loginEntity, Callback<ResponseEntity> callback) {
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(CommonUtil.serverUrl).addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        ApiService apiService = retrofit.create(ApiService.class);
        // The raw ResponseEntity leaves its type parameter unbound, so Gson fills any field of
        // that type with generic maps, lists, strings or doubles.
        Call<ResponseEntity> call = apiService.resetPwd(loginEntity);
        call.enqueue(callback);
    }
}
