/*
 * A single callback passes an acceptance ResponseEntity together with an int p.
 */
package com.ixtano.cargo.activity.ui.impl;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;

public interface IBulletinSignView extends IBaseView {

    void responseAcceptance(ResponseEntity data,int p);
}
