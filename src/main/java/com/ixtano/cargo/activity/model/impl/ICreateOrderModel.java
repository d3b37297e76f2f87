/*
 * Declares order creation from a String payload. The reply carries the resulting
 * DeliveryOrderEntity wrapped in ResponseEntity.
 */
package com.ixtano.cargo.activity.model.impl;

import com.ixtano.cargo.activity.db.entity.DeliveryOrderEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;

import retrofit2.Callback;

public interface ICreateOrderModel extends BaseModel {
    // 货主端-发布订单

    /** 货主发布订单 */
    void createOrder(String order, Callback<ResponseEntity<DeliveryOrderEntity>> callback);
}
