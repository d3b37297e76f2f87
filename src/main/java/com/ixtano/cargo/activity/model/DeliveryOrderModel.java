/*
 * Starts two paged order-list requests, one through ApiService and one through BulletinApiService,
 * each taking a page index, a page size and a status. Each method builds its own Retrofit client
 * from CommonUtil.serverUrl, passes the builder to CommonUtil.addHeader, creates the service proxy
 * and enqueues the call. No client is shared between calls, and results reach the caller only
 * through the supplied Callback.
 */
package com.ixtano.cargo.activity.model;

import com.ixtano.cargo.activity.db.entity.BulletinOrderEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.db.entity.UserOrderEntity;
import com.ixtano.cargo.activity.inter.ApiService;
import com.ixtano.cargo.activity.inter.BulletinApiService;
import com.ixtano.cargo.activity.model.impl.IDeliveryOrderModel;
import com.ixtano.cargo.activity.util.CommonUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class DeliveryOrderModel implements IDeliveryOrderModel {
    /**
     * Returns at once: Retrofit runs the request in the background and, on Android, calls
     * onResponse or onFailure on the main thread. Note the order of arguments: status goes first
     * to getUserOrderList, ahead of pageIndex and pageSize.
     */
    @Override
    public void getOrderList(int pageIndex, int pageSize, String status, Callback<ResponseEntity<UserOrderEntity>> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(CommonUtil.serverUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        ApiService service = retrofit.create(ApiService.class);
        Call<ResponseEntity<UserOrderEntity>> call = service.getUserOrderList(status, pageIndex, pageSize);
        call.enqueue(callback);
    }

    @Override
    public void getBulletinList(int pageIndex, int pageSize, String status, Callback<ResponseEntity<ResponseListEntity<BulletinOrderEntity>>> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(CommonUtil.serverUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        BulletinApiService service = retrofit.create(BulletinApiService.class);
        Call<ResponseEntity<ResponseListEntity<BulletinOrderEntity>>> call = service.myOrderList(status, pageIndex, pageSize);
        call.enqueue(callback);
    }
}
