/*
 * One callback delivers the insurance purchase result as a raw ResponseEntity.
 */
package com.ixtano.cargo.activity.ui.impl;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;

public interface IUserBuyInsuranceView extends IBaseView {

    void responseBuyInsurance(ResponseEntity data);
}
