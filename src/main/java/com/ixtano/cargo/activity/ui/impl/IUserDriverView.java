/*
 * Both the driver list and the requested-driver list arrive as a UserDriverEntity.
 */
package com.ixtano.cargo.activity.ui.impl;

import com.ixtano.cargo.activity.db.entity.UserDriverEntity;

public interface IUserDriverView extends IBaseView {
    void responseGetDriverList(UserDriverEntity data);

    void responseGetRequestDriverList(UserDriverEntity data);
}
