/*
 * Loads paged lists of delivery orders and demand bulletins through one model, with the same page
 * index, page size and filter for both. In each method the isRefresh flag picks the view callback:
 * a refresh replaces the list through setAdapter or setAdapter2, and a later page appends through
 * loadMore or loadMore2. An empty body or a failure passes null to whichever callback the flag
 * picked, so the view must treat null as no data for both lists.
 */
package com.ixtano.cargo.activity.presenter;

import com.ixtano.cargo.activity.db.entity.DeliveryOrderEntity;
import com.ixtano.cargo.activity.db.entity.DemandBulletinEntity;
import com.ixtano.cargo.activity.db.entity.FindOrderFilterEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.model.FindDeliveryOrderFragmentModel;
import com.ixtano.cargo.activity.model.impl.IFindDeliveryOrderFragmentModel;
import com.ixtano.cargo.activity.ui.impl.IFindDeliveryOrderFragmentView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FindDeliveryOrderFragmentPresenter extends BasePresenter<IFindDeliveryOrderFragmentView> {

    private IFindDeliveryOrderFragmentModel mIFindDeliveryOrderFragmentModel = new FindDeliveryOrderFragmentModel();

    /**
     * isRefresh is captured by the anonymous callback and read only when the reply arrives;
     * nothing here checks that pageIndex fits a refresh.
     */
    public void getOrderList(int pageIndex, int pageSize, FindOrderFilterEntity findOrderFilterEntity, final boolean isRefresh) {
        mIFindDeliveryOrderFragmentModel.getOrderList(pageIndex, pageSize, findOrderFilterEntity, new Callback<ResponseEntity<ResponseListEntity<DeliveryOrderEntity>>>() {
            @Override
            public void onResponse(Call<ResponseEntity<ResponseListEntity<DeliveryOrderEntity>>> call, Response<ResponseEntity<ResponseListEntity<DeliveryOrderEntity>>> response) {
                if (mView != null) {
                    if (isRefresh) {
                        if (response.body() != null) {
                            // The order list passes results, the unwrapped ResponseListEntity,
                            // while getBulletinList below hands the whole ResponseEntity to the
                            // view.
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

            @Override
            public void onFailure(Call<ResponseEntity<ResponseListEntity<DeliveryOrderEntity>>> call, Throwable t) {
                // If no view is attached the failure is ignored; otherwise the same isRefresh
                // branch as onResponse decides whether null goes to setAdapter or to loadMore.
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

    /**
     * Mirrors getOrderList for bulletins, with the same paging arguments and refresh or append
     * split, but reports through the numbered view callbacks.
     */
    public void getBulletinList(int pageIndex, int pageSize, FindOrderFilterEntity findOrderFilterEntity, final boolean isRefresh) {
        mIFindDeliveryOrderFragmentModel.getBulletinList(pageIndex, pageSize, findOrderFilterEntity, new Callback<ResponseEntity<ResponseListEntity<DemandBulletinEntity>>>() {
            @Override
            public void onResponse(Call<ResponseEntity<ResponseListEntity<DemandBulletinEntity>>> call, Response<ResponseEntity<ResponseListEntity<DemandBulletinEntity>>> response) {
                if (mView != null) {
                    if (isRefresh) {
                        if (response.body() != null) {
                            // The whole body, category and code included, goes to setAdapter2, so
                            // the view can read the server status itself.
                            mView.setAdapter2(response.body());
                        } else {
                            mView.setAdapter2(null);
                        }
                    } else {
                        if (response.body() != null) {
                            mView.loadMore2(response.body());
                        } else {
                            mView.loadMore2(null);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity<ResponseListEntity<DemandBulletinEntity>>> call, Throwable t) {
                if (mView != null) {
                    if (isRefresh) {
                        mView.setAdapter2(null);
                    } else {
                        mView.loadMore2(null);
                    }
                }
            }
        });
    }

}
