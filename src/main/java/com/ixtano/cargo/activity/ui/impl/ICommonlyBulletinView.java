/*
 * Two callbacks, each handed a raw, untyped ResponseEntity for an order query or a delete.
 */
package com.ixtano.cargo.activity.ui.impl;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;

public interface ICommonlyBulletinView extends IBaseView {

    void responseCommenlyOrder(ResponseEntity data);

    void responseDelete(ResponseEntity data);
}
