/*
 * Sends the requests for a single demand, all through BulletinApiService: fetching its detail,
 * cancelling, stopping and restarting it, and paging through its driver list. Every method repeats
 * the same steps: a new Retrofit builder on CommonUtil.serverUrl with scalars then Gson
 * converters, CommonUtil.addHeader, build, create and enqueue. As a result, the current serverUrl
 * is read on each call and no client is reused. Results come back only through the callback, never
 * as a return value.
 */
package com.ixtano.cargo.activity.model;

import com.ixtano.cargo.activity.db.entity.BulletinOrderEntity;
import com.ixtano.cargo.activity.db.entity.DemandDetailEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.inter.BulletinApiService;
import com.ixtano.cargo.activity.model.impl.IDemandDetailModel;
import com.ixtano.cargo.activity.util.CommonUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class DemandDetailModel implements IDemandDetailModel {
    /**
     * demandId is passed through unchanged. The decoded ResponseEntity<DemandDetailEntity> arrives
     * in callback.onResponse, while network or JSON conversion errors go to onFailure instead of
     * being thrown here.
     */
    @Override
    public void getOrderDetail(String demandId, Callback<ResponseEntity<DemandDetailEntity>> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(CommonUtil.serverUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        // Whatever addHeader configures has to happen before build(), because the built Retrofit
        // instance keeps the builder's settings from that moment on.
        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        BulletinApiService service = retrofit.create(BulletinApiService.class);
        Call<ResponseEntity<DemandDetailEntity>> call = service.demandDetail(demandId);
        call.enqueue(callback);
    }

    /**
     * The cancel, stop and restart methods differ only in which BulletinApiService method they
     * call. Each enqueues one call and returns without waiting for the server.
     */
    @Override
    public void ownerCancelOrder(String demandId, Callback<ResponseEntity> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(CommonUtil.serverUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        BulletinApiService service = retrofit.create(BulletinApiService.class);
        Call<ResponseEntity> call = service.demandCancel(demandId);
        call.enqueue(callback);
    }

    @Override
    public void orderStop(String demandId, Callback<ResponseEntity> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(CommonUtil.serverUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        BulletinApiService service = retrofit.create(BulletinApiService.class);
        Call<ResponseEntity> call = service.demandStop(demandId);
        call.enqueue(callback);
    }

    @Override
    public void orderRestart(String demandId, Callback<ResponseEntity> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(CommonUtil.serverUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        BulletinApiService service = retrofit.create(BulletinApiService.class);
        Call<ResponseEntity> call = service.demandRestart(demandId);
        call.enqueue(callback);
    }

    /**
     * Unlike the other methods here, the demand id is not sent as its own argument. It is wrapped
     * in a JSON text built by string concatenation.
     */
    @Override
    public void getDriverList(String orderId, int pageIndex, int pageSize, Callback<ResponseEntity<ResponseListEntity<BulletinOrderEntity>>> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(CommonUtil.serverUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        BulletinApiService service = retrofit.create(BulletinApiService.class);
        // For orderId "42" the first argument becomes {"demandId":"42"}. A null orderId yields
        // {"demandId":"null"}, because Java concatenation writes null as the text null. pageIndex
        // and pageSize pass through untouched.
        Call<ResponseEntity<ResponseListEntity<BulletinOrderEntity>>> call = service.myDriverList("{\"demandId\":\""+orderId+"\"}", pageIndex, pageSize);
        call.enqueue(callback);
    }
}
