/*
 * Loads the vehicle-length list and the vehicle-type list for the car selection screen, each as a
 * separate asynchronous request whose reply is a List inside a ResponseEntity. The two methods are
 * independent and each builds its own Retrofit client. If both are started together they run in
 * parallel, and their callbacks may arrive in either order.
 */
package com.ixtano.cargo.activity.model;

import com.ixtano.cargo.activity.db.entity.CarLengthEntity;
import com.ixtano.cargo.activity.db.entity.CarTypeEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.inter.ApiService;
import com.ixtano.cargo.activity.model.impl.ISelectCarTypeModel;
import com.ixtano.cargo.activity.util.CommonUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * 在选择车辆界面，获取用户可选的车长列表，车型列表
 */
public class SelectCarTypeModel implements ISelectCarTypeModel{

    @Override
    public void getCarLengthList(Callback<ResponseEntity<List<CarLengthEntity>>> callback) {
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(CommonUtil.serverUrl).addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        ApiService loginService = retrofit.create(ApiService.class);
        // Gson reads the element type from the generic signature of the Call, so entries arrive as
        // CarLengthEntity objects rather than maps.
        Call<ResponseEntity<List<CarLengthEntity>>> call = loginService.getCarLengthList();
        call.enqueue(callback);
    }

    @Override
    public void getCarTypeList(Callback<ResponseEntity<List<CarTypeEntity>>> callback) {
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(CommonUtil.serverUrl).addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        ApiService loginService = retrofit.create(ApiService.class);
        Call<ResponseEntity<List<CarTypeEntity>>> call = loginService.getCarTypeList();
        call.enqueue(callback);
    }
}
