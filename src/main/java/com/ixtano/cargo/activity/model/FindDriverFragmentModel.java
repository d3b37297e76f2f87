/*
 * Fetches one page of drivers matching a FindOrderFilterEntity from ApiService.getDriverList and
 * hands the decoded ResponseEntity<ResponseListEntity<DriverDetailEntity>> to the caller's
 * callback. The client is created afresh on each call from CommonUtil.serverUrl, with scalars and
 * Gson converters and the header step.
 */
package com.ixtano.cargo.activity.model;

import com.ixtano.cargo.activity.db.entity.DriverDetailEntity;
import com.ixtano.cargo.activity.db.entity.FindOrderFilterEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.inter.ApiService;
import com.ixtano.cargo.activity.model.impl.IFindDriverFragmentModel;
import com.ixtano.cargo.activity.util.CommonUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class FindDriverFragmentModel implements IFindDriverFragmentModel{
    /**
     * Runs asynchronously: the method returns once the call is enqueued. A connection failure or a
     * JSON parse error reaches callback.onFailure rather than being thrown here.
     */
    @Override
    public void getDriverList(int pageIndex, int pageSize, FindOrderFilterEntity filterEntity, Callback<ResponseEntity<ResponseListEntity<DriverDetailEntity>>> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(CommonUtil.serverUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        ApiService service = retrofit.create(ApiService.class);
        Call<ResponseEntity<ResponseListEntity<DriverDetailEntity>>> call = service.getDriverList(pageIndex, pageSize, filterEntity);
        call.enqueue(callback);
    }
}
