/*
 * Declares three Retrofit POST endpoints under pay/. Each sends a single String body with a JSON
 * content-type header and returns a raw ResponseEntity, which leaves any payload type unchecked.
 */
package com.ixtano.cargo.activity.inter;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface PaymentApiService {

    @POST("pay/balance2Points")
    @Headers("Content-Type: application/json")
    Call<ResponseEntity> balance2Points(@Body String depositAmount);

    @POST("pay/payWaybill")
    @Headers("Content-Type: application/json")
    Call<ResponseEntity> orderPayment(@Body String payInfo);

    @POST("pay/payBulletinWaybill")
    @Headers("Content-Type: application/json")
    Call<ResponseEntity> bulletinPayment(@Body String payInfo);
}
