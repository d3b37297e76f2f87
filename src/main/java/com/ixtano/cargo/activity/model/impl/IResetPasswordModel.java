/*
 * Declares password reset, which sends a LoginEntity, alongside the verification-code request by
 * mobile number. Both answer with ResponseEntity.
 */
package com.ixtano.cargo.activity.model.impl;

import com.ixtano.cargo.activity.db.entity.LoginEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;

import retrofit2.Callback;

public interface IResetPasswordModel extends BaseModel {
    // 开放接口
    /** 重置密码 */
    void resetPassword(LoginEntity entity, Callback<ResponseEntity> callback);
    /** 获取验证码 */
    void sendVCode(String mobile, Callback<ResponseEntity<String>> callback);
}
