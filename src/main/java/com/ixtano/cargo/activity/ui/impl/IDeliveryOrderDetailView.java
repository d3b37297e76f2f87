/*
 * Nine callbacks for one order screen. The detail arrives as a DeliveryOrderListDetailEntity and
 * the driver list as a SendOfferDriverEntity. The other seven results (sign, pay, cancel, send,
 * location, assign, unassign) each arrive as a raw ResponseEntity.
 */
package com.ixtano.cargo.activity.ui.impl;

import com.ixtano.cargo.activity.db.entity.DeliveryOrderListDetailEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.SendOfferDriverEntity;

public interface IDeliveryOrderDetailView extends IBaseView {

    void responseOrderDetail(DeliveryOrderListDetailEntity data);

    void responseSign(ResponseEntity data);

    void responsePayment(ResponseEntity data);

    /**
     * This is the only callback here that also carries an int p alongside the response.
     */
    void responseCancelOrder(ResponseEntity data,int p);

    void responseGetDriverList(SendOfferDriverEntity data);

    void responseSendOrderToDriver(ResponseEntity data);

    void responseSendLocation(ResponseEntity data);

    void responseOrderAssigned(ResponseEntity data);

    void responseCancelOrderAssigned(ResponseEntity data);
}
