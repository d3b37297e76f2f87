/*
 * One callback delivers the user profile as a UserDetailEntity.
 */
package com.ixtano.cargo.activity.ui.impl;

import com.ixtano.cargo.activity.db.entity.UserDetailEntity;

public interface IShopWalletView extends IBaseView {

    void responseGetUserProfile(UserDetailEntity data);
}
