/*
 * Runs a paged notification query that takes a keyword plus a page number and size, and returns a
 * ResponseListEntity of NotificationEntity inside ResponseEntity through a Retrofit Callback.
 */
package com.ixtano.cargo.activity.model.impl;

import com.ixtano.cargo.activity.db.entity.NotificationEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;

import retrofit2.Callback;

public interface IUserNotificationModel extends BaseModel {
    void getNotificationList(String keyword, int pageNum, int pageSize,
                             Callback<ResponseEntity<ResponseListEntity<NotificationEntity>>> callback);
}
