/*
 * One callback delivers the transfer-payment result as a raw ResponseEntity.
 */
package com.ixtano.cargo.activity.ui.impl;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;

public interface ITransferPaymentView extends IBaseView {

    void responseTransferPayment(ResponseEntity data);
}
