/*
 * Offers a code request by phone that returns a String payload, and a password update that sends
 * an UpdatePwdEntity and gets back an untyped ResponseEntity.
 */
package com.ixtano.cargo.activity.model.impl;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.UpdatePwdEntity;

import retrofit2.Callback;

public interface IUserUpdatePwdModel extends BaseModel {
    void sendVCode(String phone, Callback<ResponseEntity<String>> callback);

    void updatePwd(UpdatePwdEntity updatePwdEntity, Callback<ResponseEntity> callback);
}
