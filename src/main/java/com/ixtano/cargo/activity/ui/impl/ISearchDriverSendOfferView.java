/*
 * Search results arrive as a bare List<DriverDetailEntity>, and sending the offer returns a raw
 * ResponseEntity.
 */
package com.ixtano.cargo.activity.ui.impl;

import com.ixtano.cargo.activity.db.entity.DriverDetailEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;

import java.util.List;

public interface ISearchDriverSendOfferView extends IBaseView {
    void responseSearchDriver(List<DriverDetailEntity> data);

    void responseSendOffer(ResponseEntity data);
}
