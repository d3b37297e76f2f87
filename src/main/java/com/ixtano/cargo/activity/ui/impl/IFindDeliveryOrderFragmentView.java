/*
 * Two setAdapter/loadMore pairs. The plain pair takes an untyped ResponseListEntity, and the
 * numbered pair takes an untyped ResponseEntity.
 */
package com.ixtano.cargo.activity.ui.impl;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;

public interface IFindDeliveryOrderFragmentView extends IBaseView {

    void setAdapter(ResponseListEntity data);

    void loadMore(ResponseListEntity data);

    void setAdapter2(ResponseEntity data);

    void loadMore2(ResponseEntity data);
}
