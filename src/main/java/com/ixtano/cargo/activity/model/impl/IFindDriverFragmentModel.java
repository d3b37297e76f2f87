/*
 * Declares one paged driver search, narrowed by the FindOrderFilterEntity type that order searches
 * also take. It returns DriverDetailEntity items in a ResponseListEntity.
 */
package com.ixtano.cargo.activity.model.impl;

import com.ixtano.cargo.activity.db.entity.DriverDetailEntity;
import com.ixtano.cargo.activity.db.entity.FindOrderFilterEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;

import retrofit2.Callback;

public interface IFindDriverFragmentModel extends BaseModel {

    // 首页

    /** 货主获取司机列表 */
    void getDriverList(int listcode, int pageSize, FindOrderFilterEntity filters, Callback<ResponseEntity<ResponseListEntity<DriverDetailEntity>>> callback);

}
