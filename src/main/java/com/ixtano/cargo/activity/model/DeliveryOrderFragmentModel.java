/*
 * Fetches a paged order list, a paged bulletin list and a message count, each as its own
 * asynchronous Retrofit request built fresh from CommonUtil.serverUrl and CommonUtil.addHeader.
 * The two list methods pass pageIndex and pageSize through unchecked, so their valid range and
 * starting index are whatever the endpoints accept. Each result is delivered only through the
 * supplied callback.
 */
package com.ixtano.cargo.activity.model;

import com.ixtano.cargo.activity.db.entity.DemandBulletinEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.db.entity.UserMessageCountEntitiy;
import com.ixtano.cargo.activity.db.entity.UserOrderEntity;
import com.ixtano.cargo.activity.inter.ApiService;
import com.ixtano.cargo.activity.inter.BulletinApiService;
import com.ixtano.cargo.activity.model.impl.IDeliveryOrderFragmentModel;
import com.ixtano.cargo.activity.util.CommonUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class DeliveryOrderFragmentModel implements IDeliveryOrderFragmentModel {

    @Override
    public void getOrderList(int pageIndex, int pageSize, Callback<ResponseEntity<UserOrderEntity>> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(CommonUtil.serverUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        // The body is the literal {}, an empty JSON object, so no filter fields are set and only
        // the paging arguments vary between calls.
        Call<ResponseEntity<UserOrderEntity>> call = retrofit.create(ApiService.class)
                .getNewsOrderList("{}",pageIndex, pageSize);
        call.enqueue(callback);
    }

    @Override
    public void getBulletinList(int pageIndex, int pageSize, Callback<ResponseEntity<ResponseListEntity<DemandBulletinEntity>>> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(CommonUtil.serverUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        // Unlike getOrderList, the filter string here fixes status to 0, so changing the set of
        // bulletins returned means editing this literal.
        Call<ResponseEntity<ResponseListEntity<DemandBulletinEntity>>> call = retrofit.create(BulletinApiService.class)
                .myDemandList("{\"status\":0}", pageIndex, pageSize);
        call.enqueue(callback);
    }

    /**
     * This takes no paging or filter arguments, and Gson decodes the reply into
     * UserMessageCountEntitiy inside ResponseEntity.
     */
    @Override
    public void getMessageCount(Callback<ResponseEntity<UserMessageCountEntitiy>> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(CommonUtil.serverUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        ApiService service = retrofit.create(ApiService.class);
        Call<ResponseEntity<UserMessageCountEntitiy>> call = service.getMessageCount();
        // This returns immediately, and the count is available only once callback fires.
        call.enqueue(callback);
    }
}
