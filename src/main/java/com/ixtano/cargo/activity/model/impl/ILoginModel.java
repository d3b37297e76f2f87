/*
 * Declares the open calls used around login: signing in with a LoginEntity, requesting a
 * verification code for a mobile number, and loading company details.
 */
package com.ixtano.cargo.activity.model.impl;

import com.ixtano.cargo.activity.db.entity.CompanyEntity;
import com.ixtano.cargo.activity.db.entity.LoginEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;

import retrofit2.Callback;

public interface ILoginModel extends BaseModel {

    // 开放接口
    /** 用户登录 */
    void login(LoginEntity entity, Callback<String> callback);

    /** 获取验证码 */
    void sendVCode(String mobile, Callback<ResponseEntity<String>> callback);

    /** 订单用户公司信息详情 */
    void getCompanyDetail(Callback<ResponseEntity<CompanyEntity>> callback);
}
