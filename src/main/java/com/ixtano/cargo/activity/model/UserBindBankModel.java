/*
 * Verifies a bank card by its number and adds a card by its number. Both methods repeat the same
 * setup: a new Retrofit builder on CommonUtil.serverUrl with Scalars then Gson converters, then
 * CommonUtil.addHeader, then one ApiService call. That call is enqueued, so its result arrives
 * asynchronously in the caller's callback. The two methods share no state.
 */
package com.ixtano.cargo.activity.model;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.VerifyBankCardEntity;
import com.ixtano.cargo.activity.inter.ApiService;
import com.ixtano.cargo.activity.model.impl.IUserBindBankModel;
import com.ixtano.cargo.activity.util.CommonUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class UserBindBankModel implements IUserBindBankModel {

    /**
     * The card number is passed through unchanged, and Gson parses the reply into a
     * VerifyBankCardEntity inside the ResponseEntity wrapper.
     */
    @Override
    public void verifyBankCard(String cardNo, final Callback<ResponseEntity<VerifyBankCardEntity>> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(CommonUtil.serverUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        ApiService apiService = retrofit.create(ApiService.class);
        Call<ResponseEntity<VerifyBankCardEntity>> call = apiService.verifyBankCard(cardNo);
        call.enqueue(callback);
    }

    /**
     * The callback uses the raw ResponseEntity type, so the caller gets the wrapper with no
     * declared payload type.
     */
    @Override
    public void addBankCard(String cardNo, Callback<ResponseEntity> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(CommonUtil.serverUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        ApiService apiService = retrofit.create(ApiService.class);
        Call<ResponseEntity> call = apiService.addBankCard(cardNo);
        call.enqueue(callback);
    }
}
