/*
 * Pairs a transfer that takes its amount as a String with a proportion query that takes no
 * parameters; both callbacks carry an untyped ResponseEntity.
 */
package com.ixtano.cargo.activity.model.impl;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;

import retrofit2.Callback;

public interface ITransferPointModel extends BaseModel {
    void transferPoint(String amount, Callback<ResponseEntity> callback);

    void transferProportion(Callback<ResponseEntity> callback);
}
