/*
 * Loads one page of demand bulletins filtered by a key, and routes the reply to the view as either
 * a fresh list or an appended page. The isRefresh flag chosen at call time decides the target:
 * setAdapter for a refresh, loadMore otherwise. Both outcomes pass the whole response entity, or
 * null when the body is missing or the request fails.
 */
package com.ixtano.cargo.activity.presenter;

import com.ixtano.cargo.activity.db.entity.DemandBulletinEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.model.UserDemandListModel;
import com.ixtano.cargo.activity.model.impl.IUserDemandListModel;
import com.ixtano.cargo.activity.ui.impl.IUserDemandListView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserDemandListPresenter extends BasePresenter<IUserDemandListView> {

    private IUserDemandListModel mIUserDemandListModel = new UserDemandListModel();

    /**
     * isRefresh is final so the anonymous callback can read it. The model receives key after the
     * paging values, in a different order from this method's parameters.
     */
    public void getBulletinList(int pageSize, int pageNum, final boolean isRefresh, String key) {
        mIUserDemandListModel.getBulletinList(pageSize, pageNum, key, new Callback<ResponseEntity<ResponseListEntity<DemandBulletinEntity>>>() {
            @Override
            public void onResponse(Call<ResponseEntity<ResponseListEntity<DemandBulletinEntity>>> call, Response<ResponseEntity<ResponseListEntity<DemandBulletinEntity>>> response) {
                if(mView != null){
                    if (isRefresh) {
                        if (response.body() != null) {
                            mView.setAdapter(response.body());
                        } else {
                            mView.setAdapter(null);
                        }
                    } else {
                        if (response.body() != null) {
                            mView.loadMore(response.body());
                        } else {
                            mView.loadMore(null);
                        }
                    }
                }
            }

            // Failure takes the same branch as success, so a failed refresh reaches setAdapter
            // with null and a failed page load reaches loadMore with null.
            @Override
            public void onFailure(Call<ResponseEntity<ResponseListEntity<DemandBulletinEntity>>> call, Throwable t) {
                if(mView != null){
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
