/*
 * One callback receives the shop's products as a ResponseListEntity typed with ShopProductEntity.
 */
package com.ixtano.cargo.activity.ui.impl;

import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.db.entity.ShopProductEntity;

public interface IShopDetailView extends IBaseView {

    void responseGetProductList(ResponseListEntity<ShopProductEntity> data);
}
