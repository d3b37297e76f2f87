/*
 * Looks up users by a phone string; the result is a list wrapper of DriverDetailEntity, so callers
 * handle a list rather than a single match.
 */
package com.ixtano.cargo.activity.model.impl;

import com.ixtano.cargo.activity.db.entity.DriverDetailEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;

import retrofit2.Callback;

public interface IUserTransferModel extends BaseModel {
    void findUserByPhone(String phone, Callback<ResponseEntity<ResponseListEntity<DriverDetailEntity>>> callback);
}
