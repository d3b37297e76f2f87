/*
 * Makes one request with no parameters, whose result comes back as a String inside ResponseEntity.
 */
package com.ixtano.cargo.activity.model.impl;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;

import retrofit2.Callback;

public interface IShopFragmentModel extends BaseModel {
    void getShopScrollviewImage(Callback<ResponseEntity<String>> callback);
}
