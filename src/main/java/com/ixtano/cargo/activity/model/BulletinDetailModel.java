/*
 * Issues three asynchronous requests for one bulletin id: fetching its detail, calling the cancel
 * endpoint and calling the payment endpoint. Each method builds its own Retrofit client from
 * CommonUtil.serverUrl, lets CommonUtil.addHeader adjust the builder, creates the service and
 * enqueues the call. No state is shared between calls, and results reach the caller only through
 * the supplied callback.
 */
package com.ixtano.cargo.activity.model;

import com.ixtano.cargo.activity.db.entity.BulletinDetailEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.inter.BulletinApiService;
import com.ixtano.cargo.activity.inter.PaymentApiService;
import com.ixtano.cargo.activity.model.impl.IBulletinDetailModel;
import com.ixtano.cargo.activity.util.CommonUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class BulletinDetailModel implements IBulletinDetailModel {

    @Override
    public void getOrderDetail(String id, Callback<ResponseEntity<BulletinDetailEntity>> callback) {
        // Converters are tried in the order they are added, so scalars comes first and String
        // values convert as plain text, while Gson, which accepts any type, decodes the
        // ResponseEntity replies.
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(CommonUtil.serverUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        // This must run before build(), because later changes to the builder do not reach a
        // Retrofit instance that is already built.
        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        BulletinApiService service = retrofit.create(BulletinApiService.class);
        Call<ResponseEntity<BulletinDetailEntity>> call = service.orderDetail(id);
        // enqueue returns at once, and the response or failure arrives later through callback, on
        // the Android main thread by default.
        call.enqueue(callback);
    }

    @Override
    public void ownerCancelOrder(String id, Callback<ResponseEntity> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(CommonUtil.serverUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        BulletinApiService service = retrofit.create(BulletinApiService.class);
        Call<ResponseEntity> call = service.orderCancel(id);
        call.enqueue(callback);
    }

    @Override
    public void orderPayment(String id, Callback<ResponseEntity> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(CommonUtil.serverUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        // Payment goes through PaymentApiService rather than BulletinApiService, but it uses the
        // same base URL and header setup.
        PaymentApiService service = retrofit.create(PaymentApiService.class);
        Call<ResponseEntity> call = service.bulletinPayment(id);
        call.enqueue(callback);
    }
}
