/*
 * Runs one account list query filtered by a type string, returning a ResponseListEntity of
 * AccountListEntity inside ResponseEntity through a Retrofit Callback.
 */
package com.ixtano.cargo.activity.model.impl;

import com.ixtano.cargo.activity.db.entity.AccountListEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;

import retrofit2.Callback;

public interface IUserTotalModel extends BaseModel {
    void accountList(String type, Callback<ResponseEntity<ResponseListEntity<AccountListEntity>>> callback);
}
