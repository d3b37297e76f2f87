/*
 * Pairs a bank card list fetch with a withdraw call that takes one String; the list comes back as
 * a ResponseListEntity of UserBankCardEntity, and the withdraw result is untyped.
 */
package com.ixtano.cargo.activity.model.impl;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.db.entity.UserBankCardEntity;

import retrofit2.Callback;

public interface IUserWithDrawModel extends BaseModel {
    void getBankCardList(Callback<ResponseEntity<ResponseListEntity<UserBankCardEntity>>> callback);

    void withDraw(String json, Callback<ResponseEntity> callback);
}
