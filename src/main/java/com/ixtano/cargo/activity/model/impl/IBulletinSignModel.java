/*
 * Declares one call, acceptance, that reports the server's ResponseEntity for an order id to the
 * callback.
 */
package com.ixtano.cargo.activity.model.impl;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;

import retrofit2.Callback;

public interface IBulletinSignModel extends BaseModel {
    void acceptance(String orderId, Callback<ResponseEntity> callback);
}
