/*
 * Declares the Retrofit endpoints under the bulletinOrder path: create, list, commonly, detail,
 * stop, restart, drivers, cancel, acceptance, delete and order-side list, detail and cancel, plus
 * one ele path. Every method is a POST with a fixed JSON content-type header. Ids and other String
 * payloads go in the body, with page number and size in the query string. Results come wrapped in
 * ResponseEntity, and paged lists in ResponseListEntity.
 */
package com.ixtano.cargo.activity.inter;

import com.ixtano.cargo.activity.db.entity.BulletinDetailEntity;
import com.ixtano.cargo.activity.db.entity.BulletinOrderEntity;
import com.ixtano.cargo.activity.db.entity.DemandBulletinEntity;
import com.ixtano.cargo.activity.db.entity.DemandDetailEntity;
import com.ixtano.cargo.activity.db.entity.FindOrderFilterEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface BulletinApiService {

    @POST("bulletinOrder/create")
    @Headers("Content-Type: application/json")
    Call<ResponseEntity<DemandBulletinEntity>> createOrder(@Body String orderParamJson);

    /**
     * Has the same name as ApiService.eleOrderCreate but posts to ele/order/bulletinCreate instead
     * of ele/order/create.
     */
    @POST("ele/order/bulletinCreate")
    @Headers("Content-Type: application/json")
    Call<ResponseEntity<String>> eleOrderCreate(@Body String orderJson);


    /**
     * Paged by query string; for example, pageNumber 1 and pageSize 10 send
     * bulletinOrder/myDemandList?pageNumber=1&pageSize=10, with the id as the body.
     */
    @POST("bulletinOrder/myDemandList")
    @Headers("Content-Type: application/json")
    Call<ResponseEntity<ResponseListEntity<DemandBulletinEntity>>> myDemandList(@Body String userId, @Query("pageNumber")int pageNumber, @Query("pageSize") int pageSize);

    @POST("bulletinOrder/commonly")
    @Headers("Content-Type: application/json")
    Call<ResponseEntity<ResponseListEntity<DemandBulletinEntity>>> commonlyList(@Body String userId);

    @POST("bulletinOrder/demandDetail")
    @Headers("Content-Type: application/json")
    Call<ResponseEntity<DemandDetailEntity>> demandDetail(@Body String bulletinOrderId);

    /**
     * demandStop and demandRestart take the same single String body and differ only in path, so
     * swapping them sends the opposite request without any type error.
     */
    @POST("bulletinOrder/demandStop")
    @Headers("Content-Type: application/json")
    Call<ResponseEntity> demandStop(@Body String entitiId);

    @POST("bulletinOrder/demandRestart")
    @Headers("Content-Type: application/json")
    Call<ResponseEntity> demandRestart(@Body String entitiId);

    /**
     * Returns BulletinOrderEntity items, the same type as myOrderList, though the body here is a
     * bulletin order id rather than a user id.
     */
    @POST("bulletinOrder/demandDrivers")
    @Headers("Content-Type: application/json")
    Call<ResponseEntity<ResponseListEntity<BulletinOrderEntity>>> myDriverList(@Body String bulletinOrderId, @Query("pageNumber")int pageNumber, @Query("pageSize") int pageSize);

    @POST("bulletinOrder/demandCancel")
    @Headers("Content-Type: application/json")
    Call<ResponseEntity> demandCancel(@Body String bulletinOrderId);

    @POST("bulletinOrder/acceptance")
    @Headers("Content-Type: application/json")
    Call<ResponseEntity> acceptance(@Body String param);

    @POST("bulletinOrder/commonDelete")
    @Headers("Content-Type: application/json")
    Call<ResponseEntity> commonDelete(@Body String userId);

    @POST("bulletinOrder/myOrderList")
    @Headers("Content-Type: application/json")
    Call<ResponseEntity<ResponseListEntity<BulletinOrderEntity>>> myOrderList(@Body String userId, @Query("pageNumber")int pageNumber, @Query("pageSize") int pageSize);

    @POST("bulletinOrder/orderDetail")
    @Headers("Content-Type: application/json")
    Call<ResponseEntity<BulletinDetailEntity>> orderDetail(@Body String param);

    @POST("bulletinOrder/orderCancel")
    @Headers("Content-Type: application/json")
    Call<ResponseEntity> orderCancel(@Body String param);

    /**
     * Unlike the other list calls, the filter is a FindOrderFilterEntity object that the converter
     * serializes, rather than a String body.
     */
    @POST("bulletinOrder/list")
    @Headers("Content-Type: application/json")
    Call<ResponseEntity<ResponseListEntity<DemandBulletinEntity>>> findList(@Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize, @Body FindOrderFilterEntity param);


}
