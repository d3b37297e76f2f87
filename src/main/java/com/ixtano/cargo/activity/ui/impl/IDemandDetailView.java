/*
 * Six callbacks. The setAdapter/loadMore pair and the stop, restart and cancel results all take a
 * raw ResponseEntity. Only the order detail arrives typed, as a DemandDetailEntity.
 */
package com.ixtano.cargo.activity.ui.impl;

import com.ixtano.cargo.activity.db.entity.DemandDetailEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;

public interface IDemandDetailView extends IBaseView {

    void setAdapter(ResponseEntity data);

    void loadMore(ResponseEntity data);

    void responseOrderDetail(DemandDetailEntity data);

    void responseStopOrder(ResponseEntity data);

    void responseRestartOrder(ResponseEntity data);

    void responseCancelOrder(ResponseEntity data);
}
