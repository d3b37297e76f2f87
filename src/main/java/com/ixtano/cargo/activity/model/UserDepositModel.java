/*
 * Reads the user's account data: a list of account entries by type, and the account totals. Each
 * method creates its own Retrofit instance on CommonUtil.serverUrl, applies CommonUtil.addHeader
 * and enqueues one ApiService call. The result is delivered asynchronously to the supplied
 * callback, and nothing is cached between the two methods.
 */
package com.ixtano.cargo.activity.model;

import com.ixtano.cargo.activity.db.entity.AccountListEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.db.entity.UserAccountEntity;
import com.ixtano.cargo.activity.inter.ApiService;
import com.ixtano.cargo.activity.model.impl.IUserDepositModel;
import com.ixtano.cargo.activity.util.CommonUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class UserDepositModel implements IUserDepositModel {

    @Override
    public void getAccountList(String type, final Callback<ResponseEntity<ResponseListEntity<AccountListEntity>>> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(CommonUtil.serverUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        ApiService apiService = retrofit.create(ApiService.class);
        // This sends the same request with the same response type as UserTotalModel.accountList,
        // and the type string is forwarded unchanged.
        Call<ResponseEntity<ResponseListEntity<AccountListEntity>>> call = apiService.getAccountList(type);
        call.enqueue(callback);
    }

    @Override
    public void getUserTotal(Callback<ResponseEntity<UserAccountEntity>> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(CommonUtil.serverUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        ApiService apiService = retrofit.create(ApiService.class);

        // Takes no arguments; Gson parses the reply into a UserAccountEntity inside the
        // ResponseEntity wrapper.
        Call<ResponseEntity<UserAccountEntity>> call = apiService.getUserTotal();
        call.enqueue(callback);
    }
}
