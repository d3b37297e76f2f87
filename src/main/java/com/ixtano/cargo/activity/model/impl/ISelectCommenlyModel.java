/*
 * Runs one query keyed by a cargo type string, and its delivery orders come back as a
 * ResponseListEntity inside ResponseEntity through a Retrofit Callback.
 */
package com.ixtano.cargo.activity.model.impl;

import com.ixtano.cargo.activity.db.entity.DeliveryOrderEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;

import retrofit2.Callback;

public interface ISelectCommenlyModel extends BaseModel {
    void getCommenlyOrder(String cargoType, Callback<ResponseEntity<ResponseListEntity<DeliveryOrderEntity>>> callback);
}
