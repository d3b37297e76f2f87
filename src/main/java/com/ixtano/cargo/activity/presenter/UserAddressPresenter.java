/*
 * Binds IUserAddressView to an IUserAddressModel, created in the constructor as a
 * UserAddressModel; it declares no request methods.
 */
package com.ixtano.cargo.activity.presenter;

import com.ixtano.cargo.activity.model.UserAddressModel;
import com.ixtano.cargo.activity.model.impl.IUserAddressModel;
import com.ixtano.cargo.activity.ui.impl.IUserAddressView;

public class UserAddressPresenter extends BasePresenter<IUserAddressView> {
    private IUserAddressModel mIUserAddressModel;

    public UserAddressPresenter() {
        mIUserAddressModel = new UserAddressModel();
    }
}
