/*
 * Offers two lookups with no parameters, one for a list of car lengths and one for a list of car
 * types, each wrapped in ResponseEntity.
 */
package com.ixtano.cargo.activity.model.impl;

import com.ixtano.cargo.activity.db.entity.CarLengthEntity;
import com.ixtano.cargo.activity.db.entity.CarTypeEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;

import java.util.List;

import retrofit2.Callback;

public interface ISelectCarTypeModel extends BaseModel {
    void getCarLengthList(Callback<ResponseEntity<List<CarLengthEntity>>> callback);

    void getCarTypeList(Callback<ResponseEntity<List<CarTypeEntity>>> callback);
}
