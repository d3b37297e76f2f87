/*
 * Handles the calls around signing in: posting a LoginEntity, asking for a verification code for a
 * mobile number, and fetching the company detail. All three build a fresh Retrofit client on
 * CommonUtil.serverUrl, run it through CommonUtil.addHeader and enqueue one ApiService call. The
 * response types differ: login receives the body as plain text, while the other two receive
 * Gson-decoded ResponseEntity objects.
 */
package com.ixtano.cargo.activity.model;

import com.ixtano.cargo.activity.db.entity.CompanyEntity;
import com.ixtano.cargo.activity.db.entity.LoginEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.inter.ApiService;
import com.ixtano.cargo.activity.model.impl.ILoginModel;
import com.ixtano.cargo.activity.util.CommonUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class LoginModel implements ILoginModel {
    /**
     * Because the callback type is String, the scalars converter, added first, claims the response
     * and passes the body through as text with no JSON parsing. If Gson were registered first, it
     * would accept String too and try to read the body as a JSON string.
     */
    @Override
    public void login(LoginEntity loginEntity, Callback<String> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(CommonUtil.serverUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        ApiService service = retrofit.create(ApiService.class);
        Call<String> call = service.login(loginEntity);
        call.enqueue(callback);
    }

    /**
     * mobile is passed on as given; no format check happens before the request.
     */
    @Override
    public void sendVCode(String mobile, Callback<ResponseEntity<String>> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(CommonUtil.serverUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        ApiService service = retrofit.create(ApiService.class);
        Call<ResponseEntity<String>> call = service.sendVCode(mobile);
        call.enqueue(callback);
    }

    /**
     * Unlike MainModel.getCompanyDetail, which asks for a String, this version calls
     * ApiService.getCompanyDetail and receives a decoded CompanyEntity.
     */
    @Override
    public void getCompanyDetail(Callback<ResponseEntity<CompanyEntity>> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(CommonUtil.serverUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        ApiService service = retrofit.create(ApiService.class);
        Call<ResponseEntity<CompanyEntity>> call = service.getCompanyDetail();
        call.enqueue(callback);
    }
}
