/*
 * Callbacks through which a view receives the outcome of each profile request: loading user or
 * company data, saving changes, or logging out. Each callback takes the parsed response entity.
 */
package com.ixtano.cargo.activity.ui.impl;

import com.ixtano.cargo.activity.db.entity.CompanyEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.UserDetailEntity;
import com.ixtano.cargo.activity.db.entity.UserEntity;

public interface IUserProfileView extends IBaseView {

    void responseGetUserProfile(UserDetailEntity data);

    void responseGetCompanyDetail(CompanyEntity data);

    void responseUpdateUserProfile(UserEntity data);

    void responseLogout(ResponseEntity data);
}
