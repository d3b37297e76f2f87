/*
 * One callback hands the created order back as a DeliveryOrderEntity.
 */
package com.ixtano.cargo.activity.ui.impl;

import com.ixtano.cargo.activity.db.entity.DeliveryOrderEntity;

public interface ICreateOrderActivityView extends IBaseView {

    void responseCreateOrder(DeliveryOrderEntity data);
}
