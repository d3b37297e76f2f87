/*
 * Loads paged lists of orders and bulletins, each filtered by a statusNo string that is passed
 * unchanged to DeliveryOrderModel. Both methods follow one pattern: isRefresh decides whether the
 * view replaces its list (setAdapter, setAdapter2) or appends a page (loadMore, loadMore2). An
 * empty body or a failed call reaches that same view method as null. Results are dropped when
 * mView is null.
 */
package com.ixtano.cargo.activity.presenter;

import com.ixtano.cargo.activity.db.entity.BulletinOrderEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.db.entity.UserOrderEntity;
import com.ixtano.cargo.activity.model.DeliveryOrderModel;
import com.ixtano.cargo.activity.model.impl.IDeliveryOrderModel;
import com.ixtano.cargo.activity.ui.impl.IDeliveryOrderView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 货源订单列表Presenter
 */
public class DeliveryOrderPresenter extends BasePresenter<IDeliveryOrderView> {

    /**
     * Created in the constructor and used as the only data source for both list requests.
     */
    private IDeliveryOrderModel mIDeliveryOrderModel;

    public DeliveryOrderPresenter() {
        mIDeliveryOrderModel = new DeliveryOrderModel();
    }

    /**
     * 获取电子货单列表
     *
     * @param pageIndex  页码
     * @param pageSize   每页数量
     * @param isRefresh  是否是刷新
     * @param statusNo   状态
     */
    public void getOrderList(int pageIndex, int pageSize, final boolean isRefresh, String statusNo) {
        // statusNo is forwarded as it is, and the model applies it. Only the results field of the
        // body goes to the view.
        mIDeliveryOrderModel.getOrderList(pageIndex, pageSize, statusNo,new Callback<ResponseEntity<UserOrderEntity>>() {
            @Override
            public void onResponse(Call<ResponseEntity<UserOrderEntity>> call, Response<ResponseEntity<UserOrderEntity>> response) {
                if (null == mView) {
                    return;
                }

                // pageIndex plays no part in the choice. For example, a call with pageIndex 3 and
                // isRefresh true still lands in setAdapter, and a call with pageIndex 1 and
                // isRefresh false lands in loadMore.
                if (isRefresh) {
                    if (null != response.body()) {
                        mView.setAdapter(response.body().results);
                    } else {
                        mView.setAdapter(null);
                    }

                } else {
                    if (null != response.body()) {
                        mView.loadMore(response.body().results);
                    } else {
                        mView.loadMore(null);
                    }
                }

            }

            @Override
            public void onFailure(Call<ResponseEntity<UserOrderEntity>> call, Throwable t) {
                if (null == mView) {
                    return;
                }

                // A failed call still reaches the view, with null, on the path that isRefresh
                // chose, so the refresh or load-more flow gets an answer either way.
                if (isRefresh) {
                    mView.setAdapter(null);
                } else {
                    mView.loadMore(null);
                }
            }
        });
    }

    /**
     * 获取公告列表
     *
     * @param pageIndex  页码
     * @param pageSize   每页数量
     * @param isRefresh  是否是刷新
     * @param statusNo   状态
     */
    public void getBulletinList(int pageIndex, int pageSize, final boolean isRefresh,String statusNo) {
        // Unlike getOrderList, this passes the entire body, ResponseListEntity page wrapper
        // included and typed to BulletinOrderEntity items, to setAdapter2 and loadMore2.
        mIDeliveryOrderModel.getBulletinList(pageIndex, pageSize,statusNo,new Callback<ResponseEntity<ResponseListEntity<BulletinOrderEntity>>>() {
            @Override
            public void onResponse(Call<ResponseEntity<ResponseListEntity<BulletinOrderEntity>>> call, Response<ResponseEntity<ResponseListEntity<BulletinOrderEntity>>> response) {
                if (null == mView) {
                    return;
                }

                if (isRefresh) {
                    if (null != response.body()) {
                        mView.setAdapter2(response.body());
                    } else {
                        mView.setAdapter2(null);
                    }
                } else {
                    if (null != response.body()) {
                        mView.loadMore2(response.body());
                    } else {
                        mView.loadMore2(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity<ResponseListEntity<BulletinOrderEntity>>> call, Throwable t) {
                if (null == mView) {
                    return;
                }

                // Same rule as getOrderList: on failure, null goes to whichever of setAdapter2 or
                // loadMore2 matches isRefresh.
                if (isRefresh) {
                    mView.setAdapter2(null);
                } else {
                    mView.loadMore2(null);
                }
            }
        });
    }

}
