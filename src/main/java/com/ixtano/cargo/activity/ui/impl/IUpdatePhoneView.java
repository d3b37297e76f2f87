/*
 * Unlike ILoginView and IResetPasswordView, code sending here returns a full ResponseEntity.
 */
package com.ixtano.cargo.activity.ui.impl;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;

public interface IUpdatePhoneView extends IBaseView {

    void responseSendVCode(ResponseEntity data);

    void responseUpdatePhone(ResponseEntity data);
}
