/*
 * Fetches one page of notifications for a category through ApiService.getNotificationList. A new
 * Retrofit instance is built for the call, and the asynchronous result is passed to the caller's
 * callback.
 */
package com.ixtano.cargo.activity.model;

import com.ixtano.cargo.activity.db.entity.NotificationEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.inter.ApiService;
import com.ixtano.cargo.activity.model.impl.IUserNotificationModel;
import com.ixtano.cargo.activity.util.CommonUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class UserNotificationModel implements IUserNotificationModel {

    @Override
    public void getNotificationList(String category, int count, int page, final Callback<ResponseEntity<ResponseListEntity<NotificationEntity>>> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(CommonUtil.serverUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        ApiService apiService = retrofit.create(ApiService.class);
        // The arguments are reordered: this method takes category, count, page, but the service
        // gets category, page, count. So getNotificationList(c, 10, 2, cb) asks for page 2 with
        // count 10. Keep the order in line with ApiService when changing either.
        Call<ResponseEntity<ResponseListEntity<NotificationEntity>>> call = apiService.getNotificationList(category, page, count);
        call.enqueue(callback);
    }
}
