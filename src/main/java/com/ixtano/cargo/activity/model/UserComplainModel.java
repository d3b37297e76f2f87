/*
 * Submits an order complaint. The OrderComplaintEntity is handed as-is to
 * ApiService.orderComplaints on a freshly built Retrofit instance, and the asynchronous result
 * goes to the caller's callback.
 */
package com.ixtano.cargo.activity.model;

import com.ixtano.cargo.activity.db.entity.OrderComplaintEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.inter.ApiService;
import com.ixtano.cargo.activity.model.impl.IUserComplainModel;
import com.ixtano.cargo.activity.util.CommonUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class UserComplainModel implements IUserComplainModel {
    @Override
    public void orderComplain(OrderComplaintEntity entity, Callback<ResponseEntity> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(CommonUtil.serverUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        ApiService apiService = retrofit.create(ApiService.class);
        // How the entity is serialised depends on its ApiService annotation; if it is sent as a
        // body, the Gson converter registered above turns it into JSON.
        Call<ResponseEntity> call = apiService.orderComplaints(entity);
        call.enqueue(callback);
    }
}
