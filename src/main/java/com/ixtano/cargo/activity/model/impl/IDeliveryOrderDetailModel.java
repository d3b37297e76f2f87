/*
 * Declares the server calls behind a delivery order's detail view: loading the order, cancelling
 * it or its assignment, and paying freight. It also covers listing follow drivers and sending them
 * the order, an assignment or a location. Each method only starts a request; results arrive
 * through its Retrofit callback.
 */
package com.ixtano.cargo.activity.model.impl;

import com.ixtano.cargo.activity.db.entity.DeliveryOrderListDetailEntity;
import com.ixtano.cargo.activity.db.entity.OrderAssignedEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.SendOfferDriverEntity;

import retrofit2.Callback;

public interface IDeliveryOrderDetailModel extends BaseModel {
    /** 货主取消订单 */
    void ownerCancelOrder(String orderId, Callback<ResponseEntity> callback);
    /** 货主支付运费 */
    void orderPayment(String orderId, Callback<ResponseEntity> callback);
    /** 货主取消指配订单 */
    void cancelAssignedOrder(String orderId, Callback<ResponseEntity> callback);

    /** 货主获取跟随司机列表 */
    void getDriverList(Callback<ResponseEntity<SendOfferDriverEntity>> callback);
    /** 货主发送指配销单电子路单 */
    void orderAssigned(OrderAssignedEntity entity, Callback<ResponseEntity> callback);

    /** 货主发送电子路单至选中的跟随司机 */
    void sendOrderToDriver(String jsonObject, Callback<ResponseEntity> callback);

    /** 货主发送位置给司机 */
    void sendLocationToDriver(String driverId, Callback<ResponseEntity> callback);

    /**
     * Loads the order as a DeliveryOrderListDetailEntity inside ResponseEntity.
     */
    void getOrderDetail(String orderId, Callback<ResponseEntity<DeliveryOrderListDetailEntity>> callback);

}
