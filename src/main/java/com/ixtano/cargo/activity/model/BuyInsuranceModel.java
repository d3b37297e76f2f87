/*
 * Submits a BuyInsuranceEntity to ApiService.buyInsurance as one asynchronous request, building a
 * new Retrofit client each time from CommonUtil.serverUrl plus whatever CommonUtil.addHeader
 * applies to the builder.
 */
package com.ixtano.cargo.activity.model;

import com.ixtano.cargo.activity.db.entity.BuyInsuranceEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.inter.ApiService;
import com.ixtano.cargo.activity.model.impl.IBuyInsuranceModel;
import com.ixtano.cargo.activity.util.CommonUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class BuyInsuranceModel implements IBuyInsuranceModel {

    @Override
    public void buyInsurance(BuyInsuranceEntity buyInsuranceEntity, Callback<ResponseEntity> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(CommonUtil.serverUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        ApiService service = retrofit.create(ApiService.class);
        Call<ResponseEntity> call = service.buyInsurance(buyInsuranceEntity);
        // This returns before the request completes, and callback later receives either the parsed
        // ResponseEntity or the failure.
        call.enqueue(callback);
    }
}
