/*
 * Groups four calls: reading the profile, reading the company detail, updating the profile with a
 * registerId string, and logging out. The update returns a UserEntity, while logout returns an
 * untyped ResponseEntity.
 */
package com.ixtano.cargo.activity.model.impl;

import com.ixtano.cargo.activity.db.entity.CompanyEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.UserDetailEntity;
import com.ixtano.cargo.activity.db.entity.UserEntity;

import retrofit2.Callback;

public interface IUserProfileModel extends BaseModel {
    void getUserProfile(Callback<ResponseEntity<UserDetailEntity>> callback);

    void getCompanyDetail(Callback<ResponseEntity<CompanyEntity>> callback);

    void updateUserProfile(String registerId, Callback<ResponseEntity<UserEntity>> callback);

    void logout(Callback<ResponseEntity> callback);
}
