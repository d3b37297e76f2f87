/*
 * One callback hands the created order back as a DemandBulletinEntity.
 */
package com.ixtano.cargo.activity.ui.impl;

import com.ixtano.cargo.activity.db.entity.DemandBulletinEntity;

public interface ICreateBulletinView extends IBaseView {

    void responseCreateOrder(DemandBulletinEntity data);
}
