/*
 * setAdapter and loadMore both take a ResponseListEntity typed with NotificationEntity.
 */
package com.ixtano.cargo.activity.ui.impl;

import com.ixtano.cargo.activity.db.entity.NotificationEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;

public interface IUserNotificationView extends IBaseView {

    void setAdapter(ResponseListEntity<NotificationEntity> data);

    void loadMore(ResponseListEntity<NotificationEntity> data);
}
