/*
 * Loads paged search results for two lists using the same filter: delivery orders via
 * ApiService.getOrderList and demand bulletins via BulletinApiService.findList. Both methods pass
 * pageIndex, pageSize and a FindOrderFilterEntity on in that order, unlike the status-first list
 * calls elsewhere. Each builds its own client on CommonUtil.serverUrl, applies
 * CommonUtil.addHeader and enqueues its call. The two lists therefore load independently, and
 * their callbacks may fire in either order.
 */
package com.ixtano.cargo.activity.model;

import com.ixtano.cargo.activity.db.entity.DeliveryOrderEntity;
import com.ixtano.cargo.activity.db.entity.DemandBulletinEntity;
import com.ixtano.cargo.activity.db.entity.FindOrderFilterEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.inter.ApiService;
import com.ixtano.cargo.activity.inter.BulletinApiService;
import com.ixtano.cargo.activity.model.impl.IFindDeliveryOrderFragmentModel;
import com.ixtano.cargo.activity.util.CommonUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class FindDeliveryOrderFragmentModel implements IFindDeliveryOrderFragmentModel {
    /**
     * Nothing is checked here: a null filterEntity or any pageIndex value goes to the service as
     * given, and the response decides what comes back.
     */
    @Override
    public void getOrderList(int pageIndex, int pageSize, FindOrderFilterEntity filterEntity, Callback<ResponseEntity<ResponseListEntity<DeliveryOrderEntity>>> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(CommonUtil.serverUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        ApiService service = retrofit.create(ApiService.class);
        Call<ResponseEntity<ResponseListEntity<DeliveryOrderEntity>>> call = service.getOrderList(pageIndex, pageSize, filterEntity);
        call.enqueue(callback);
    }

    /**
     * Identical to getOrderList except for the service and the item type, which here is
     * DemandBulletinEntity inside ResponseListEntity.
     */
    @Override
    public void getBulletinList(int pageIndex, int pageSize, FindOrderFilterEntity filterEntity, Callback<ResponseEntity<ResponseListEntity<DemandBulletinEntity>>> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(CommonUtil.serverUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        BulletinApiService service = retrofit.create(BulletinApiService.class);
        Call<ResponseEntity<ResponseListEntity<DemandBulletinEntity>>> call = service.findList(pageIndex, pageSize, filterEntity);
        call.enqueue(callback);
    }
}
