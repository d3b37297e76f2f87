/*
 * Sends a password update and a verification-code request to the server through Retrofit. Each
 * method builds its own client on CommonUtil.serverUrl, passes the builder to
 * CommonUtil.addHeader, asks for an ApiService proxy and enqueues one call whose outcome reaches
 * only the caller's callback. No client or state is kept between calls, so serverUrl is read
 * afresh for every request.
 */
package com.ixtano.cargo.activity.model;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.UpdatePwdEntity;
import com.ixtano.cargo.activity.inter.ApiService;
import com.ixtano.cargo.activity.model.impl.IUserUpdatePwdModel;
import com.ixtano.cargo.activity.util.CommonUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class UserUpdatePwdModel implements IUserUpdatePwdModel {

    @Override
    public void updatePwd(UpdatePwdEntity updatePwdEntity, Callback<ResponseEntity> callback) {
        // Scalars is added before Gson because Retrofit uses the first factory that accepts a
        // type, and Gson accepts every type. Without this order, String and primitive values would
        // be handled as JSON.
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(CommonUtil.serverUrl)
                // 此处指定Scalars 转换器
                .addConverterFactory(ScalarsConverterFactory.create())
                // 此处指定Gson转换器
                .addConverterFactory(GsonConverterFactory.create());

        CommonUtil.addHeader(builder);

        Retrofit retrofit = builder.build();

        ApiService service = retrofit.create(ApiService.class);

        Call<ResponseEntity> call = service.updatePwd(updatePwdEntity);

        call.enqueue(callback);
    }

    @Override
    public void sendVCode(String phoneNumber, Callback<ResponseEntity<String>> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(CommonUtil.serverUrl)
                // 此处指定Scalars 转换器
                .addConverterFactory(ScalarsConverterFactory.create())
                // 此处指定Gson转换器
                .addConverterFactory(GsonConverterFactory.create());

        CommonUtil.addHeader(builder);

        Retrofit retrofit = builder.build();

        ApiService service = retrofit.create(ApiService.class);

        Call<ResponseEntity<String>> call = service.sendVCode(phoneNumber);

        call.enqueue(callback);
    }

}
