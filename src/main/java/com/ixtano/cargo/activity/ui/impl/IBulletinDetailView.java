/*
 * Extends IBaseView with three result callbacks. Order detail arrives as a BulletinDetailEntity,
 * while payment and cancellation arrive as a plain ResponseEntity.
 */
package com.ixtano.cargo.activity.ui.impl;

import com.ixtano.cargo.activity.db.entity.BulletinDetailEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;

public interface IBulletinDetailView extends IBaseView {

    void responseOrderDetail(BulletinDetailEntity data);

    void responsePayment(ResponseEntity data);

    void responseCancelOrder(ResponseEntity data);
}
