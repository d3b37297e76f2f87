/*
 * Ties the shop order view type to the base presenter and holds a shop order model; it defines no
 * request methods of its own.
 */
package com.ixtano.cargo.activity.presenter;

import com.ixtano.cargo.activity.model.UserShopOrderModel;
import com.ixtano.cargo.activity.model.impl.IUserShopOrderModel;
import com.ixtano.cargo.activity.ui.impl.IUserShopOrderView;

public class UserShopOrderPresenter extends BasePresenter<IUserShopOrderView> {

    private IUserShopOrderModel mIUserShopOrderModel = new UserShopOrderModel();

}
