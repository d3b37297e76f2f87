/*
 * Declares the driver-detail actions: assigning an order through an OrderAssignedEntity, and
 * following or binding a driver by id. Each action reports a plain ResponseEntity to its callback.
 */
package com.ixtano.cargo.activity.model.impl;

import com.ixtano.cargo.activity.db.entity.OrderAssignedEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;

import retrofit2.Callback;

public interface IDriverDetailModel extends BaseModel {
    // 货主端-司机列表

    /** 货主分派电子路单（挑选人） */
    void orderAssigned(OrderAssignedEntity entity, Callback<ResponseEntity> callback);

    /** 货主点赞跟随后更改状态 */
    void followDriver(String driverId, Callback<ResponseEntity> callback);

    /** 货主绑定司机 */
    void bindDriver(String driverId, Callback<ResponseEntity> callback);
}
