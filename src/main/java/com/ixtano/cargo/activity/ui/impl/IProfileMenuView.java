/*
 * Three callbacks: the user profile as a UserDetailEntity, the user-signed result as a
 * ResponseEntity typed with UserAccountEntity, and company detail as a CompanyEntity.
 */
package com.ixtano.cargo.activity.ui.impl;

import com.ixtano.cargo.activity.db.entity.CompanyEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.UserAccountEntity;
import com.ixtano.cargo.activity.db.entity.UserDetailEntity;

public interface IProfileMenuView extends IBaseView {

    void responseGetUserProfile(UserDetailEntity data);

    void responseUserSigned(ResponseEntity<UserAccountEntity> data);

    void responseGetCompanyDetail(CompanyEntity data);
}
