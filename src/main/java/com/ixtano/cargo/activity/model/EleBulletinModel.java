/*
 * Creates an electronic order form through BulletinApiService and downloads a PDF through
 * ApiService. The two requests build their clients differently: the form call registers scalars
 * and Gson converters, while the PDF call registers none and asks for a raw ResponseBody.
 */
package com.ixtano.cargo.activity.model;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.inter.ApiService;
import com.ixtano.cargo.activity.inter.BulletinApiService;
import com.ixtano.cargo.activity.model.impl.IEleBulletinModel;
import com.ixtano.cargo.activity.util.CommonUtil;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class EleBulletinModel implements IEleBulletinModel {
    @Override
    public void getOrderFrom(String postBody, Callback<ResponseEntity<String>> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(CommonUtil.serverUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        BulletinApiService service = retrofit.create(BulletinApiService.class);
        Call<ResponseEntity<String>> call = service.eleOrderCreate(postBody);
        call.enqueue(callback);
    }

    /**
     * No converters are needed here, because Retrofit handles ResponseBody with its own built-in
     * conversion. The callback receives the unparsed body and is responsible for reading and
     * closing it. CommonUtil.serverUrl is still required as the base URL even though a url is
     * passed to downloadPdf.
     */
    @Override
    public void downLoadPdf(String url, Callback<ResponseBody> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(CommonUtil.serverUrl);
        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        ApiService service = retrofit.create(ApiService.class);
        Call<ResponseBody> call = service.downloadPdf(url);
        call.enqueue(callback);
    }
}
