/*
 * Declares the profile screen's calls: user details, the daily sign-in that returns a
 * UserAccountEntity, and company details. Each is delivered through a Retrofit callback.
 */
package com.ixtano.cargo.activity.model.impl;

import com.ixtano.cargo.activity.db.entity.CompanyEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.UserAccountEntity;
import com.ixtano.cargo.activity.db.entity.UserDetailEntity;

import retrofit2.Callback;

public interface IProfileMenuModel extends BaseModel {
    // 货主端-我的界面
    /** 获取用户详情 */
    void getUserProfile(Callback<ResponseEntity<UserDetailEntity>> callback);
    /** 货主每天签到获取钱包 */
    void userSigned(Callback<ResponseEntity<UserAccountEntity>> callback);

    /** 货主获取用户公司信息 */
    void getCompanyDetail(Callback<ResponseEntity<CompanyEntity>> callback);
}
