/*
 * Callback through which a view receives the user's profile detail.
 */
package com.ixtano.cargo.activity.ui.impl;

import com.ixtano.cargo.activity.db.entity.UserDetailEntity;

public interface IUserPointMenuView extends IBaseView {

    void responseGetUserProfile(UserDetailEntity data);
}
