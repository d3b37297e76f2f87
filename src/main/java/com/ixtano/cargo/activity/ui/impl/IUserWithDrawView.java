/*
 * Callbacks that give a withdrawal view the user's bank cards as a list response, and the response
 * of the withdrawal itself.
 */
package com.ixtano.cargo.activity.ui.impl;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.db.entity.UserBankCardEntity;

public interface IUserWithDrawView extends IBaseView {

    void responseGetCardList(ResponseListEntity<UserBankCardEntity> data);

    void responseWithDraw(ResponseEntity data);
}
