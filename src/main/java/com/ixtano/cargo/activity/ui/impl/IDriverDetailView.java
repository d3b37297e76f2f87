/*
 * Three callbacks, each receiving a raw ResponseEntity, for following a driver, binding a driver
 * and order assignment.
 */
package com.ixtano.cargo.activity.ui.impl;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;

public interface IDriverDetailView extends IBaseView {

    void responseFollowDriver(ResponseEntity data);

    void responseBindDriver(ResponseEntity data);

    void responseOrderAssigned(ResponseEntity data);
}
