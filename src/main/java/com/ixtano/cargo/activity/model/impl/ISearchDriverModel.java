/*
 * Declares a driver lookup by phone number and order assignment through an OrderAssignedEntity.
 * The lookup's matches come back as DriverDetailEntity items in a list.
 */
package com.ixtano.cargo.activity.model.impl;

import com.ixtano.cargo.activity.db.entity.DriverDetailEntity;
import com.ixtano.cargo.activity.db.entity.OrderAssignedEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;

import retrofit2.Callback;

public interface ISearchDriverModel extends BaseModel {
    // 货主端-司机列表
    /** 货主按手机号查询司机信息 */
    void searchDriverByPhone(String phone, Callback<ResponseEntity<ResponseListEntity<DriverDetailEntity>>> callback);

    /** 货主分派电子路单（挑选人） */
    void orderAssigned(OrderAssignedEntity entity, Callback<ResponseEntity> callback);
}
