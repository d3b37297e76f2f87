/*
 * Code sending reports just a boolean, and the password reset returns a raw ResponseEntity.
 */
package com.ixtano.cargo.activity.ui.impl;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;

public interface IResetPasswordView extends IBaseView {
    void responseSendVCode(boolean data);

    void responseResetPassword(ResponseEntity data);
}
