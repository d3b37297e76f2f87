/*
 * Sends a bulletin given as a prebuilt String to BulletinApiService.createOrder, and returns the
 * created DemandBulletinEntity wrapped in ResponseEntity through the callback, asynchronously.
 */
package com.ixtano.cargo.activity.model;

import com.ixtano.cargo.activity.db.entity.DemandBulletinEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.inter.BulletinApiService;
import com.ixtano.cargo.activity.model.impl.ICreateBulletinModel;
import com.ixtano.cargo.activity.util.CommonUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class CreateBulletinModel implements ICreateBulletinModel {
    @Override
    public void createOrder(String bulletinOrderEntity, Callback<ResponseEntity<DemandBulletinEntity>> callback) {
        // A fresh builder per call means that a changed CommonUtil.serverUrl applies to the next
        // request.
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(CommonUtil.serverUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        BulletinApiService service = retrofit.create(BulletinApiService.class);
        // The request and reply types differ: a String goes out, and Gson decodes the reply into
        // DemandBulletinEntity.
        Call<ResponseEntity<DemandBulletinEntity>> call = service.createOrder(bulletinOrderEntity);
        call.enqueue(callback);
    }
}
