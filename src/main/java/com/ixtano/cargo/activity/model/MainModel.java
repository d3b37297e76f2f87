/*
 * Fetches two pieces of data as raw strings: company detail via ApiService.getCompanyDetailStr and
 * area data via ApiService.getAreaStr. With String callbacks, the scalars converter registered
 * before Gson returns each body as text, so decoding is left to the callers. As with the other
 * models, each call builds its own Retrofit client from CommonUtil.serverUrl after
 * CommonUtil.addHeader and is enqueued.
 */
package com.ixtano.cargo.activity.model;

import com.ixtano.cargo.activity.inter.ApiService;
import com.ixtano.cargo.activity.model.impl.IMainModel;
import com.ixtano.cargo.activity.util.CommonUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class MainModel implements IMainModel {
    @Override
    public void getCompanyDetail(Callback<String> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(CommonUtil.serverUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        ApiService service = retrofit.create(ApiService.class);
        Call<String> call = service.getCompanyDetailStr();
        call.enqueue(callback);
    }

    /**
     * Follows the same pattern as getCompanyDetail. The two requests are independent and may
     * complete in either order if they are started together.
     */
    @Override
    public void getAreaStr(Callback<String> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(CommonUtil.serverUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        ApiService service = retrofit.create(ApiService.class);
        Call<String> call = service.getAreaStr();
        call.enqueue(callback);
    }
}
