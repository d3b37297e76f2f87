/*
 * Makes two calls on the same card number string: a verification that returns a
 * VerifyBankCardEntity and an add call whose response is untyped.
 */
package com.ixtano.cargo.activity.model.impl;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.VerifyBankCardEntity;

import retrofit2.Callback;

public interface IUserBindBankModel extends BaseModel {
    void verifyBankCard(String cardNo, Callback<ResponseEntity<VerifyBankCardEntity>> callback);

    void addBankCard(String cardNo, Callback<ResponseEntity> callback);
}
