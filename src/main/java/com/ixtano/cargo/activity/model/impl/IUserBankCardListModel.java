/*
 * Fetches bank card entries with no parameters, returned as a ResponseListEntity of
 * UserBankCardEntity inside ResponseEntity through a Retrofit Callback.
 */
package com.ixtano.cargo.activity.model.impl;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.db.entity.UserBankCardEntity;

import retrofit2.Callback;

public interface IUserBankCardListModel extends BaseModel {
    void getBankCardList(Callback<ResponseEntity<ResponseListEntity<UserBankCardEntity>>> callback);
}
