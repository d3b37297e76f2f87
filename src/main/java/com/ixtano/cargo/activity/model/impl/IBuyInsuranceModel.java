/*
 * Declares one asynchronous call that submits a BuyInsuranceEntity and reports the server's
 * ResponseEntity through the callback.
 */
package com.ixtano.cargo.activity.model.impl;

import com.ixtano.cargo.activity.db.entity.BuyInsuranceEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;

import retrofit2.Callback;

public interface IBuyInsuranceModel extends BaseModel {
    void buyInsurance(BuyInsuranceEntity entity, Callback<ResponseEntity> callback);
}
