/*
 * Declares no members beyond those it inherits from BaseModel.
 */
package com.ixtano.cargo.activity.model.impl;

public interface IShopOrderListModel extends BaseModel {
}
