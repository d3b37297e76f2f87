/*
 * Offers two reads through Retrofit Callbacks: an account total with no parameters that returns
 * UserAccountEntity, and an account entry list filtered by a type string that returns a
 * ResponseListEntity of AccountListEntity.
 */
package com.ixtano.cargo.activity.model.impl;

import com.ixtano.cargo.activity.db.entity.AccountListEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.db.entity.UserAccountEntity;

import retrofit2.Callback;

public interface IUserDepositModel extends BaseModel {
    void getUserTotal(Callback<ResponseEntity<UserAccountEntity>> callback);

    void getAccountList(String type, Callback<ResponseEntity<ResponseListEntity<AccountListEntity>>> callback);
}
