/*
 * Submits an OrderComplaintEntity in one call; its callback receives an untyped ResponseEntity, so
 * it declares no typed payload.
 */
package com.ixtano.cargo.activity.model.impl;

import com.ixtano.cargo.activity.db.entity.OrderComplaintEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;

import retrofit2.Callback;

public interface IUserComplainModel extends BaseModel {
    void orderComplain(OrderComplaintEntity entity, Callback<ResponseEntity> callback);
}
