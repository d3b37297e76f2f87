/*
 * Lists account entries of a given type by calling ApiService.getAccountList on a Retrofit
 * instance built for this one request. The result goes asynchronously to the caller's callback. It
 * sends the same request as UserDepositModel.getAccountList.
 */
package com.ixtano.cargo.activity.model;

import com.ixtano.cargo.activity.db.entity.AccountListEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.inter.ApiService;
import com.ixtano.cargo.activity.model.impl.IUserTotalModel;
import com.ixtano.cargo.activity.util.CommonUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class UserTotalModel implements IUserTotalModel {

    @Override
    public void accountList(String type, final Callback<ResponseEntity<ResponseListEntity<AccountListEntity>>> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(CommonUtil.serverUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        ApiService apiService = retrofit.create(ApiService.class);
        // type is forwarded unchanged, and Gson parses the reply into a ResponseListEntity of
        // AccountListEntity inside ResponseEntity.
        Call<ResponseEntity<ResponseListEntity<AccountListEntity>>> call = apiService.getAccountList(type);
        call.enqueue(callback);
    }
}
