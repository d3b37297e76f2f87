/*
 * Loads one page of the user's demand bulletins for a status. It uses BulletinApiService instead
 * of ApiService, on a Retrofit instance built for this single call, and passes the result to the
 * caller's callback.
 */
package com.ixtano.cargo.activity.model;

import com.ixtano.cargo.activity.db.entity.DemandBulletinEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.inter.BulletinApiService;
import com.ixtano.cargo.activity.model.impl.IUserDemandListModel;
import com.ixtano.cargo.activity.util.CommonUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class UserDemandListModel implements IUserDemandListModel{
    @Override
    public void getBulletinList(int page, int count, String status, Callback<ResponseEntity<ResponseListEntity<DemandBulletinEntity>>> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(CommonUtil.serverUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        // This is a different service interface from the other models, but it uses the same base
        // URL, converters and header step.
        BulletinApiService apiService = retrofit.create(BulletinApiService.class);
        // The argument order changes here: the method takes page, count, status, while
        // myDemandList takes status, page, count. For example, getBulletinList(1, 20, "0", cb)
        // calls myDemandList("0", 1, 20). Keep this mapping when editing either signature.
        Call<ResponseEntity<ResponseListEntity<DemandBulletinEntity>>> call = apiService.myDemandList(status, page, count);
        call.enqueue(callback);
    }
}
