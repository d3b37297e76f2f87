/*
 * Creates a delivery order from a String payload through ApiService, and returns the decoded
 * DeliveryOrderEntity inside ResponseEntity via the callback; the Retrofit client is rebuilt on
 * every call.
 */
package com.ixtano.cargo.activity.model;

import com.ixtano.cargo.activity.db.entity.DeliveryOrderEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.inter.ApiService;
import com.ixtano.cargo.activity.model.impl.ICreateOrderModel;
import com.ixtano.cargo.activity.util.CommonUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class CreateOrderModel implements ICreateOrderModel {

    @Override
    public void createOrder(String deliveryOrderEntity, Callback<ResponseEntity<DeliveryOrderEntity>> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(CommonUtil.serverUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        // This is applied before build(), because the built Retrofit instance does not see later
        // builder changes.
        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        ApiService service = retrofit.create(ApiService.class);
        Call<ResponseEntity<DeliveryOrderEntity>> call = service.createOrder(deliveryOrderEntity);
        // The Call is local and is not returned, so the caller gets no handle to cancel or retry
        // it.
        call.enqueue(callback);
    }

}
