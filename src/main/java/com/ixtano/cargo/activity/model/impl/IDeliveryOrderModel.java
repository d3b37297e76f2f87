/*
 * Declares the two paged list calls for the waybill page, each filtered by a status string. Orders
 * come back as UserOrderEntity, and bulletins as a ResponseListEntity of BulletinOrderEntity.
 */
package com.ixtano.cargo.activity.model.impl;

import com.ixtano.cargo.activity.db.entity.BulletinOrderEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.db.entity.UserOrderEntity;

import retrofit2.Callback;

public interface IDeliveryOrderModel extends BaseModel {

    // 首页(运单页)

    /** 获取集团账号订志与派单列表 */
    void getOrderList(int listcode, int pageSize, String status, Callback<ResponseEntity<UserOrderEntity>> callback);
    /** 获取集团账号需求列表 */

    void getBulletinList(int listcode, int pageSize, String status, Callback<ResponseEntity<ResponseListEntity<BulletinOrderEntity>>> callback);

}
