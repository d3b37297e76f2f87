/*
 * Adding a card returns a raw ResponseEntity, while verifying a card returns a typed
 * VerifyBankCardEntity.
 */
package com.ixtano.cargo.activity.ui.impl;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.VerifyBankCardEntity;

/**
 * View : 银行卡绑定
 */

public interface IUserBindBankCardView extends IBaseView {

    void responseAddBankCard(ResponseEntity data);

    void responseVerifyBankCard(VerifyBankCardEntity data);
}
