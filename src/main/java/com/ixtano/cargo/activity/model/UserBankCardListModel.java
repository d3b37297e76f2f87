/*
 * Fetches the user's bank card list with one asynchronous Retrofit call. The parsed
 * ResponseEntity, wrapping a ResponseListEntity of UserBankCardEntity, goes straight to the
 * caller's callback.
 */
package com.ixtano.cargo.activity.model;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.db.entity.UserBankCardEntity;
import com.ixtano.cargo.activity.inter.ApiService;
import com.ixtano.cargo.activity.model.impl.IUserBankCardListModel;
import com.ixtano.cargo.activity.util.CommonUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class UserBankCardListModel implements IUserBankCardListModel {

    @Override
    public void getBankCardList(final Callback<ResponseEntity<ResponseListEntity<UserBankCardEntity>>> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(CommonUtil.serverUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        // Runs on the builder before build(), because the Retrofit instance takes its
        // configuration from the builder at that point; changes made afterwards would not reach
        // this request.
        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        ApiService apiService = retrofit.create(ApiService.class);
        Call<ResponseEntity<ResponseListEntity<UserBankCardEntity>>> call = apiService.getBankCardList();
        // enqueue returns at once, and the callback later receives either the response or the
        // failure.
        call.enqueue(callback);
    }
}
