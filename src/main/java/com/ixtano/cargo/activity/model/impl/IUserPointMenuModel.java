/*
 * Reads the profile in one call with no parameters, returning UserDetailEntity inside
 * ResponseEntity through a Retrofit Callback.
 */
package com.ixtano.cargo.activity.model.impl;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.UserDetailEntity;

import retrofit2.Callback;

public interface IUserPointMenuModel extends BaseModel {
    void getUserProfile(Callback<ResponseEntity<UserDetailEntity>> callback);
}
