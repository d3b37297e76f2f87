/*
 * Pairs a driver list fetch with an assignment call that sends an OrderAssignedEntity; the
 * assignment callback uses a raw ResponseEntity, so it declares no typed payload.
 */
package com.ixtano.cargo.activity.model.impl;

import com.ixtano.cargo.activity.db.entity.OrderAssignedEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.SendOfferDriverEntity;

import retrofit2.Callback;

public interface ISendOfferModel extends BaseModel {
    void getDriverList(Callback<ResponseEntity<SendOfferDriverEntity>> callback);

    void orderAssigned(OrderAssignedEntity entity, Callback<ResponseEntity> callback);
}
