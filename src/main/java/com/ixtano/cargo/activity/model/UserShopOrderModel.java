package com.ixtano.cargo.activity.model;

import com.ixtano.cargo.activity.model.impl.IUserShopOrderModel;

/**
 * Empty model; it only satisfies IUserShopOrderModel.
 */
public class UserShopOrderModel implements IUserShopOrderModel {
}
