/*
 * Declares the asynchronous calls for a bulletin's detail screen: cancelling an order or paying
 * its freight by order id, and loading its BulletinDetailEntity.
 */
package com.ixtano.cargo.activity.model.impl;

import com.ixtano.cargo.activity.db.entity.BulletinDetailEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;

import retrofit2.Callback;

public interface IBulletinDetailModel extends BaseModel {
    // 货主端-需求详情、等待接单、已接单-订单详情
    /** 货主取消订单 */
    void ownerCancelOrder(String orderId, Callback<ResponseEntity> callback);
    /** 货主支付运费 */
    void orderPayment(String orderId, Callback<ResponseEntity> callback);

    /**
     * The detail arrives later through the callback, wrapped in ResponseEntity.
     */
    void getOrderDetail(String orderId, Callback<ResponseEntity<BulletinDetailEntity>> callback);
}
