/*
 * setAdapter and loadMore both receive an untyped ResponseEntity.
 */
package com.ixtano.cargo.activity.ui.impl;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;

public interface IUserDemandListView extends IBaseView {

    void setAdapter(ResponseEntity data);

    void loadMore(ResponseEntity data);
}
