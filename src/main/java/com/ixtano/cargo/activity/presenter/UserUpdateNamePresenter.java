/*
 * Ties the update-name view type to the base presenter, with no model and no request methods.
 */
package com.ixtano.cargo.activity.presenter;

import com.ixtano.cargo.activity.ui.impl.IUserUpdateNameView;

public class UserUpdateNamePresenter extends BasePresenter<IUserUpdateNameView> {
}
