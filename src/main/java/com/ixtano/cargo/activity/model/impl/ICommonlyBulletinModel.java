/*
 * Declares a call that lists DemandBulletinEntity items by orderId and one that deletes an entry
 * by id. Both answer through Retrofit callbacks.
 */
package com.ixtano.cargo.activity.model.impl;

import com.ixtano.cargo.activity.db.entity.DemandBulletinEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;

import retrofit2.Callback;

public interface ICommonlyBulletinModel extends BaseModel {
    /**
     * The list comes wrapped in ResponseListEntity inside ResponseEntity.
     */
    void getCommenlyOrder(String orderId, Callback<ResponseEntity<ResponseListEntity<DemandBulletinEntity>>> callback);
    void commonDelete(String id, Callback<ResponseEntity> callback);
}
