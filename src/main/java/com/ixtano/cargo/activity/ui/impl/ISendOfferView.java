/*
 * The assignment result comes as a raw ResponseEntity, and the driver list as a
 * SendOfferDriverEntity.
 */
package com.ixtano.cargo.activity.ui.impl;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.SendOfferDriverEntity;

public interface ISendOfferView extends IBaseView {

    void responseOrderAssigned(ResponseEntity data);

    void responseGetDriverList(SendOfferDriverEntity data);
}
