/*
 * Makes one call that takes a single String and reports back through a callback with an untyped
 * ResponseEntity.
 */
package com.ixtano.cargo.activity.model.impl;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;

import retrofit2.Callback;

public interface ITransferPaymentModel extends BaseModel {
    void payTransfer(String json, Callback<ResponseEntity> callback);
}
