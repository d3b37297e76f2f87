/*
 * Login returns a raw ResponseEntity, code sending returns only a success flag, and company detail
 * returns a CompanyEntity.
 */
package com.ixtano.cargo.activity.ui.impl;

import com.ixtano.cargo.activity.db.entity.CompanyEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;

public interface ILoginView extends IBaseView {
    void responseLogin(ResponseEntity data);

    void responseSendVCode(boolean success);

    void responseGetCompanyDetail(CompanyEntity data);
}
