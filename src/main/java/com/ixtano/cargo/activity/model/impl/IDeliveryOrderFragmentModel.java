/*
 * Declares the home screen's calls for a group account: paged order and dispatch lists, a paged
 * demand list, and the unread message count. Each result comes back in ResponseEntity through a
 * Retrofit callback.
 */
package com.ixtano.cargo.activity.model.impl;

import com.ixtano.cargo.activity.db.entity.DemandBulletinEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.db.entity.UserMessageCountEntitiy;
import com.ixtano.cargo.activity.db.entity.UserOrderEntity;

import retrofit2.Callback;

public interface IDeliveryOrderFragmentModel extends BaseModel {

    // 首页

    /** 集团账号获取订志与派单列表 */
    void getOrderList(int listcode, int pageSize, Callback<ResponseEntity<UserOrderEntity>> callback);
    /** 集团账号获取需求列表 */
    void getBulletinList(int listcode, int pageSize, Callback<ResponseEntity<ResponseListEntity<DemandBulletinEntity>>> callback);
    /** 获取消息个数 */
    void getMessageCount(Callback<ResponseEntity<UserMessageCountEntitiy>> callback);

}
