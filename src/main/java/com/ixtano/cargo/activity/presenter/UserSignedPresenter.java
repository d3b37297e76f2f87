/*
 * Ties the signed-orders view type to the base presenter and holds a signed model; it defines no
 * request methods.
 */
package com.ixtano.cargo.activity.presenter;

import com.ixtano.cargo.activity.model.UserSignedModel;
import com.ixtano.cargo.activity.model.impl.IUserSignedModel;
import com.ixtano.cargo.activity.ui.impl.IUserSignedView;

public class UserSignedPresenter extends BasePresenter<IUserSignedView> {

    private IUserSignedModel mIUserSignedModel = new UserSignedModel();

}
