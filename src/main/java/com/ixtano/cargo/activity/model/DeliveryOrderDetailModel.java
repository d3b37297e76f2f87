/*
 * Groups eight asynchronous requests about a delivery order and drivers: order detail, two cancel
 * endpoints, payment, sending a location, listing drivers, assigning an order and sending an order
 * to a driver. Every method repeats the same steps: a new builder on CommonUtil.serverUrl, the
 * scalars and then Gson converters, CommonUtil.addHeader, build, create the service and enqueue.
 * As a result, calls share no state and can be in flight together. Only orderPayment uses
 * PaymentApiService; the rest use ApiService.
 */
package com.ixtano.cargo.activity.model;

import com.ixtano.cargo.activity.db.entity.DeliveryOrderListDetailEntity;
import com.ixtano.cargo.activity.db.entity.OrderAssignedEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.SendOfferDriverEntity;
import com.ixtano.cargo.activity.inter.ApiService;
import com.ixtano.cargo.activity.inter.PaymentApiService;
import com.ixtano.cargo.activity.model.impl.IDeliveryOrderDetailModel;
import com.ixtano.cargo.activity.util.CommonUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class DeliveryOrderDetailModel implements IDeliveryOrderDetailModel {
    @Override
    public void getOrderDetail(String id, Callback<ResponseEntity<DeliveryOrderListDetailEntity>> callback) {
        // Scalars must precede Gson, because Retrofit uses the first converter that accepts a type
        // and Gson accepts every type, including String.
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(CommonUtil.serverUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        ApiService service = retrofit.create(ApiService.class);
        // The reply is decoded into DeliveryOrderListDetailEntity, which is a different type from
        // the DeliveryOrderEntity that the create call returns.
        Call<ResponseEntity<DeliveryOrderListDetailEntity>> call = service.getOrderDetail(id);
        call.enqueue(callback);
    }

    @Override
    public void cancelAssignedOrder(String id, Callback<ResponseEntity> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(CommonUtil.serverUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        ApiService service = retrofit.create(ApiService.class);
        // This calls cancelOrderAssigned, a different endpoint from the cancelOrder used by
        // ownerCancelOrder, although both take the same id string.
        Call<ResponseEntity> call = service.cancelOrderAssigned(id);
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
        ApiService service = retrofit.create(ApiService.class);
        Call<ResponseEntity> call = service.cancelOrder(id);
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
        // This is the only method here that creates PaymentApiService, and its base URL and
        // headers match those of the ApiService calls.
        PaymentApiService service = retrofit.create(PaymentApiService.class);
        Call<ResponseEntity> call = service.orderPayment(id);
        call.enqueue(callback);
    }

    @Override
    public void sendLocationToDriver(String id, Callback<ResponseEntity> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(CommonUtil.serverUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        ApiService service = retrofit.create(ApiService.class);
        Call<ResponseEntity> call = service.sendLocationToDriver(id);
        // The outcome, including a network failure, reaches the caller only through the onResponse
        // or onFailure methods of callback.
        call.enqueue(callback);
    }

    /**
     * No id or filter is passed, so the request carries nothing beyond what the builder and
     * CommonUtil.addHeader supply.
     */
    @Override
    public void getDriverList(Callback<ResponseEntity<SendOfferDriverEntity>> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(CommonUtil.serverUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        ApiService service = retrofit.create(ApiService.class);
        Call<ResponseEntity<SendOfferDriverEntity>> call = service.getSendOfferDriverList();
        call.enqueue(callback);
    }

    @Override
    public void orderAssigned(OrderAssignedEntity orderAssignedEntity, Callback<ResponseEntity> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(CommonUtil.serverUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        ApiService service = retrofit.create(ApiService.class);
        // Unlike the other methods, this one passes a whole OrderAssignedEntity instead of an id
        // string, and leaves its conversion to the registered converters.
        Call<ResponseEntity> call = service.orderAssigned(orderAssignedEntity);
        call.enqueue(callback);
    }

    @Override
    public void sendOrderToDriver(String driverId, Callback<ResponseEntity> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(CommonUtil.serverUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        ApiService service = retrofit.create(ApiService.class);
        // Only driverId is sent, and this method passes nothing that names an order.
        Call<ResponseEntity> call = service.sendOrderToDriver(driverId);
        call.enqueue(callback);
    }
}
