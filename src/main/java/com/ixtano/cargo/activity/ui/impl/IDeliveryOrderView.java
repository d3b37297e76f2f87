/*
 * Has the same two list pairs as IDeliveryOrderFragmentView, without its company and message
 * callbacks. One pair is typed with UserOrderEntity and the other takes a raw ResponseEntity.
 */
package com.ixtano.cargo.activity.ui.impl;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.UserOrderEntity;

public interface IDeliveryOrderView extends IBaseView {

    void setAdapter(UserOrderEntity data);

    void loadMore(UserOrderEntity data);

    void setAdapter2(ResponseEntity data);

    void loadMore2(ResponseEntity data);
}
