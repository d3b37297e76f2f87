/*
 * Fetches one page of shop details: the caller passes paging values and a filter entity, and the
 * results come back asynchronously through a Retrofit Callback.
 */
package com.ixtano.cargo.activity.model.impl;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.db.entity.ShopDetailEntity;
import com.ixtano.cargo.activity.db.entity.ShopFilterEntity;

import retrofit2.Callback;

public interface ISearchShopModel extends BaseModel {
    void getShopList(int pageNum,
                     int pageSize,
                     ShopFilterEntity filterEntity,
                     Callback<ResponseEntity<ResponseListEntity<ShopDetailEntity>>> callback);
}
