/*
 * Looks up drivers by a keyword string; the result is a single UserDriverEntity inside
 * ResponseEntity, not a list wrapper.
 */
package com.ixtano.cargo.activity.model.impl;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.UserDriverEntity;

import retrofit2.Callback;

public interface IUserDriverModel extends BaseModel {
    void getDriverList(String keyword, Callback<ResponseEntity<UserDriverEntity>> callback);
}
