/*
 * One callback delivers the driver list as a SendOfferDriverEntity.
 */
package com.ixtano.cargo.activity.ui.impl;

import com.ixtano.cargo.activity.db.entity.SendOfferDriverEntity;

public interface IFollowDriverView extends IBaseView {

    void responseGetDriverList(SendOfferDriverEntity data);
}
