/*
 * Declares the owner-side calls for a demand's detail: cancel, pause and restart by order id, load
 * the DemandDetailEntity, and page through the drivers tied to the order. Every result is
 * delivered asynchronously in ResponseEntity.
 */
package com.ixtano.cargo.activity.model.impl;

import com.ixtano.cargo.activity.db.entity.BulletinOrderEntity;
import com.ixtano.cargo.activity.db.entity.DemandDetailEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;

import retrofit2.Callback;

public interface IDemandDetailModel extends BaseModel {
    // 货主端-需求详情、等待接单、已接单-订单详情
    /** 货主取消订单 */
    void ownerCancelOrder(String orderId, Callback<ResponseEntity> callback);
    /** 货主发起暂停订单 */
    void orderStop(String orderId, Callback<ResponseEntity> callback);
    /** 货主发起重启订单 */
    void orderRestart(String orderId, Callback<ResponseEntity> callback);

    void getOrderDetail(String orderId, Callback<ResponseEntity<DemandDetailEntity>> callback);
    /**
     * Pages through the order's drivers using listCode and pageSize, returning BulletinOrderEntity
     * items in a ResponseListEntity.
     */
    void getDriverList(String orderId, int listCode, int pageSize, Callback<ResponseEntity<ResponseListEntity<BulletinOrderEntity>>> callback);
}
