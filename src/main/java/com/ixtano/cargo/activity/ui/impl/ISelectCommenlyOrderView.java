/*
 * One callback receives the orders as a ResponseListEntity typed with DeliveryOrderEntity.
 */
package com.ixtano.cargo.activity.ui.impl;

import com.ixtano.cargo.activity.db.entity.DeliveryOrderEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;

public interface ISelectCommenlyOrderView extends IBaseView {

    void responseCommenlyOrder(ResponseListEntity<DeliveryOrderEntity> data);
}
