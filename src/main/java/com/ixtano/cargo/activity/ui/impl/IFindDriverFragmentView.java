/*
 * setAdapter and loadMore both receive the driver records directly as a List<DriverDetailEntity>,
 * with no response wrapper.
 */
package com.ixtano.cargo.activity.ui.impl;

import com.ixtano.cargo.activity.db.entity.DriverDetailEntity;

import java.util.List;

public interface IFindDriverFragmentView extends IBaseView {

    void setAdapter(List<DriverDetailEntity> data);

    void loadMore(List<DriverDetailEntity> data);
}
