/*
 * Performs the same two requests as EleBulletinModel: creating an order form from postBody and
 * downloading a PDF as a raw ResponseBody. The difference is that form creation here goes through
 * ApiService.eleOrderCreate rather than BulletinApiService.
 */
package com.ixtano.cargo.activity.model;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.inter.ApiService;
import com.ixtano.cargo.activity.model.impl.IElectronicOrderFromDetailModel;
import com.ixtano.cargo.activity.util.CommonUtil;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class ElectronicOrderFromDetailModel implements IElectronicOrderFromDetailModel{
    /**
     * ResponseEntity<String> is not itself a String, so Gson, not the scalars converter, decodes
     * this response; only the wrapped value is typed as text.
     */
    @Override
    public void getOrderFrom(String postBody, Callback<ResponseEntity<String>> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(CommonUtil.serverUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        ApiService service = retrofit.create(ApiService.class);
        Call<ResponseEntity<String>> call = service.eleOrderCreate(postBody);
        call.enqueue(callback);
    }

    /**
     * Builds a client without converters, because ResponseBody is handled by Retrofit itself and
     * reaches the callback undecoded.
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
