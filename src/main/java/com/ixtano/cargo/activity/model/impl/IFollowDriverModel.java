/*
 * Declares one call that fetches the followed drivers as a SendOfferDriverEntity wrapped in
 * ResponseEntity.
 */
package com.ixtano.cargo.activity.model.impl;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.SendOfferDriverEntity;

import retrofit2.Callback;

public interface IFollowDriverModel extends BaseModel {
    void getFollowDriverList(Callback<ResponseEntity<SendOfferDriverEntity>> callback);
}
