/*
 * Declares the paged search calls of a find screen, each narrowed by a FindOrderFilterEntity.
 * Bulletins come back as DemandBulletinEntity items and orders as DeliveryOrderEntity items, both
 * in ResponseListEntity inside ResponseEntity.
 */
package com.ixtano.cargo.activity.model.impl;

import com.ixtano.cargo.activity.db.entity.DeliveryOrderEntity;
import com.ixtano.cargo.activity.db.entity.DemandBulletinEntity;
import com.ixtano.cargo.activity.db.entity.FindOrderFilterEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;

import retrofit2.Callback;

public interface IFindDeliveryOrderFragmentModel extends BaseModel {

    // 首页

    /** 货主发布列表 */
    void getBulletinList(int listcode, int pageSize, FindOrderFilterEntity filters, Callback<ResponseEntity<ResponseListEntity<DemandBulletinEntity>>> callback);
    /** 获取订志列表 */
    void getOrderList(int listcode, int pageSize, FindOrderFilterEntity filters, Callback<ResponseEntity<ResponseListEntity<DeliveryOrderEntity>>> callback);

}
