/*
 * Offers a code request and an update, both keyed by a phone string; only the code request returns
 * a typed String payload.
 */
package com.ixtano.cargo.activity.model.impl;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;

import retrofit2.Callback;

public interface IUpdatePhoneModel extends BaseModel {
    void sendVCode(String phone, Callback<ResponseEntity<String>> callback);

    void updatePhone(String phone, Callback<ResponseEntity> callback);
}
