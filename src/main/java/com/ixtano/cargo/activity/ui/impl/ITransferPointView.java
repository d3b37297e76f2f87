/*
 * Both the transfer proportion and the point transfer arrive as raw ResponseEntity objects.
 */
package com.ixtano.cargo.activity.ui.impl;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;

public interface ITransferPointView extends IBaseView {
    void responseTransferProportion(ResponseEntity data);
    void responseTransferPoint(ResponseEntity data);
}
