/*
 * Issues three driver actions through ApiService: binding a driver by id, assigning an order
 * described by an OrderAssignedEntity, and following a driver by id. Each method builds its own
 * Retrofit client from CommonUtil.serverUrl with the same header step, then enqueues a single
 * call. Because the outcome arrives only through the callback, callers must react in onResponse or
 * onFailure rather than after the method returns.
 */
package com.ixtano.cargo.activity.model;

import com.ixtano.cargo.activity.db.entity.OrderAssignedEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.inter.ApiService;
import com.ixtano.cargo.activity.model.impl.IDriverDetailModel;
import com.ixtano.cargo.activity.util.CommonUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class DriverDetailModel implements IDriverDetailModel {
    /**
     * driverId goes straight to ApiService.bindDriver. The response is read as a ResponseEntity
     * with no type argument.
     */
    @Override
    public void bindDriver(String driverId, Callback<ResponseEntity> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(CommonUtil.serverUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        ApiService service = retrofit.create(ApiService.class);
        Call<ResponseEntity> call = service.bindDriver(driverId);
        call.enqueue(callback);
    }

    /**
     * The OrderAssignedEntity is handed unchanged to ApiService.orderAssigned. Gson is registered
     * on this client for any object that the scalars converter does not accept.
     */
    @Override
    public void orderAssigned(OrderAssignedEntity orderAssignedEntity, Callback<ResponseEntity> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(CommonUtil.serverUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        ApiService service = retrofit.create(ApiService.class);
        Call<ResponseEntity> call = service.orderAssigned(orderAssignedEntity);
        call.enqueue(callback);
    }

    /**
     * Same steps as bindDriver; only the service method called differs.
     */
    @Override
    public void followDriver(String driverId, Callback<ResponseEntity> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(CommonUtil.serverUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        ApiService service = retrofit.create(ApiService.class);
        Call<ResponseEntity> call = service.followDriver(driverId);
        call.enqueue(callback);
    }
}
