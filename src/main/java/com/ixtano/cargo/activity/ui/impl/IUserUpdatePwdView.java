/*
 * Callbacks that give a view the password update response and whether the verification code was
 * sent.
 */
package com.ixtano.cargo.activity.ui.impl;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;

public interface IUserUpdatePwdView extends IBaseView {

    void responseUpdatePwd(ResponseEntity data);

    void responseSendVCode(boolean success);
}
