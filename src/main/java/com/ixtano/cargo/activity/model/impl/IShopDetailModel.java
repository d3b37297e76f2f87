/*
 * Queries the product list of one shop, given by a String ID, with the results wrapped as a
 * ResponseListEntity inside ResponseEntity.
 */
package com.ixtano.cargo.activity.model.impl;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.db.entity.ShopProductEntity;

import retrofit2.Callback;

public interface IShopDetailModel extends BaseModel {
    void getProductList(String shopId, Callback<ResponseEntity<ResponseListEntity<ShopProductEntity>>> callback);
}
