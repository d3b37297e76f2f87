/*
 * Implements IShopOrderListModel with no members of its own and sends no requests.
 */
package com.ixtano.cargo.activity.model;

import com.ixtano.cargo.activity.model.impl.IShopOrderListModel;

public class ShopOrderListModel implements IShopOrderListModel {
}
