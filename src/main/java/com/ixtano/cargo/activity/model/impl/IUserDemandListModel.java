/*
 * Runs a paged bulletin query: a page number, a page size and a status string go in, and a
 * ResponseListEntity of DemandBulletinEntity comes back through a Retrofit Callback.
 */
package com.ixtano.cargo.activity.model.impl;

import com.ixtano.cargo.activity.db.entity.DemandBulletinEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;

import retrofit2.Callback;

public interface IUserDemandListModel extends BaseModel {
    void getBulletinList(int pageNum, int pageSize, String status,
                         Callback<ResponseEntity<ResponseListEntity<DemandBulletinEntity>>> callback);
}
