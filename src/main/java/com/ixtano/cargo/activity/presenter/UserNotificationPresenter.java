/*
 * Pages through notifications of a given category and delivers each page to the view as either a
 * fresh list or an appended page. isRefresh, fixed when the request is made, picks the view
 * method: setAdapter for a refresh, loadMore otherwise. Unlike the demand list, the view receives
 * the unwrapped results field rather than the whole response, and it gets null on a missing body
 * or a failure.
 */
package com.ixtano.cargo.activity.presenter;

import com.ixtano.cargo.activity.db.entity.NotificationEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.model.UserNotificationModel;
import com.ixtano.cargo.activity.model.impl.IUserNotificationModel;
import com.ixtano.cargo.activity.ui.impl.IUserNotificationView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserNotificationPresenter extends BasePresenter<IUserNotificationView> {


    private IUserNotificationModel mIUserNotificationModel = new UserNotificationModel();

    /**
     * pageSize, pageNum and isRefresh are final, but only isRefresh is read inside the callback.
     * The paging values go straight to the model.
     */
    public void getNotificationList(String category,final int pageSize,final int pageNum,final boolean isRefresh) {

        mIUserNotificationModel.getNotificationList(category, pageSize, pageNum,new Callback<ResponseEntity<ResponseListEntity<NotificationEntity>>>() {
            @Override
            public void onResponse(Call<ResponseEntity<ResponseListEntity<NotificationEntity>>> call, Response<ResponseEntity<ResponseListEntity<NotificationEntity>>> response) {
                if (mView != null) {
                    if (isRefresh) {
                        if (response.body() != null) {
                            mView.setAdapter(response.body().results);
                        } else {
                            mView.setAdapter(null);
                        }
                    } else {
                        if (response.body() != null) {
                            mView.loadMore(response.body().results);
                        } else {
                            mView.loadMore(null);
                        }
                    }
                }
            }
            // A failure takes the same refresh-or-append branch and passes null to whichever view
            // method the request was for.
            @Override
            public void onFailure(Call<ResponseEntity<ResponseListEntity<NotificationEntity>>> call, Throwable t) {
                if (mView != null) {
                    if (isRefresh) {
                        mView.setAdapter(null);
                    } else {
                        mView.loadMore(null);
                    }
                }
            }
        });
    }
}
