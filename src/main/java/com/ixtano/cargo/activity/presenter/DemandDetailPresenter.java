/*
 * Handles one order's detail screen through DemandDetailModel. It loads the order detail, sends
 * cancel, stop and restart actions for the order, and pages through the BulletinOrderEntity list
 * that getDriverList returns for it. Each request answers through its own view method and passes
 * null when the body is empty or the call fails. Nothing reaches the view once mView is null.
 * getOrderDetail alone inspects the body: when it sees one specific error category and code, it
 * logs the user out and jumps to home instead of updating the view.
 */
package com.ixtano.cargo.activity.presenter;

import com.ixtano.cargo.activity.app.MyApplication;
import com.ixtano.cargo.activity.db.entity.BulletinOrderEntity;
import com.ixtano.cargo.activity.db.entity.DemandDetailEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.db.sp.UserSp;
import com.ixtano.cargo.activity.model.DemandDetailModel;
import com.ixtano.cargo.activity.model.impl.IDemandDetailModel;
import com.ixtano.cargo.activity.ui.impl.IDemandDetailView;
import com.ixtano.cargo.activity.util.CommonUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 长单详情Presenter
 */
public class DemandDetailPresenter extends BasePresenter<IDemandDetailView> {

    /**
     * A single model instance serves all five requests.
     */
    private IDemandDetailModel mIDemandDetailModel;

    public DemandDetailPresenter() {
        mIDemandDetailModel = new DemandDetailModel();
    }

    /**
     * Passes only results to responseOrderDetail. The logout branch is the only case here where a
     * received body produces no view callback.
     */
    public void getOrderDetail(final String orderId) {
        mIDemandDetailModel.getOrderDetail(orderId, new Callback<ResponseEntity<DemandDetailEntity>>() {
            @Override
            public void onResponse(Call<ResponseEntity<DemandDetailEntity>> call, Response<ResponseEntity<DemandDetailEntity>> response) {
                if (null == mView) {
                    return;
                }
                if (null != response.body()) {
                    // Only category "error" together with code "40001" is handled specially; any
                    // other category or code still goes to the view as results. The user is logged
                    // out before the jump to home, and the jump uses the application instance as
                    // its context instead of the view.
                    if(response.body().category.equals("error") && response.body().code.equals("40001")) {
                        UserSp.sharedInstance().userLogout();
                        CommonUtil.jumpToHome(MyApplication.getInstance(), 0);
                    } else {
                        mView.responseOrderDetail(response.body().results);
                    }
                } else {
                    mView.responseOrderDetail(null);
                }

            }

            @Override
            public void onFailure(Call<ResponseEntity<DemandDetailEntity>> call, Throwable t) {
                if (null == mView) {
                    return;
                }

                mView.responseOrderDetail(null);
            }
        });
    }

    /**
     * 取消发布货源
     * @param orderId
     */
    public void ownerCancelOrder(final String orderId) {
        // The raw ResponseEntity goes to responseCancelOrder without results being unpacked, so
        // the view judges the outcome from the wrapper itself.
        mIDemandDetailModel.ownerCancelOrder(orderId, new Callback<ResponseEntity>() {
            @Override
            public void onResponse(Call<ResponseEntity> call, Response<ResponseEntity> response) {
                if (null == mView) {
                    return;
                }

                if (null != response.body()) {
                    mView.responseCancelOrder(response.body());
                } else {
                    mView.responseCancelOrder(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity> call, Throwable t) {
                if (null == mView) {
                    return;
                }
                mView.responseCancelOrder(null);
            }
        });
    }

    /**
     * 终止接单
     * @param orderId
     */
    public void orderStop(final String orderId) {
        // Has the same shape as ownerCancelOrder: the whole body, or null on an empty body or
        // failure, goes to responseStopOrder.
        mIDemandDetailModel.orderStop(orderId, new Callback<ResponseEntity>() {
            @Override
            public void onResponse(Call<ResponseEntity> call, Response<ResponseEntity> response) {
                if (null == mView) {
                    return;
                }

                if (null != response.body()) {
                    mView.responseStopOrder(response.body());
                } else {
                    mView.responseStopOrder(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity> call, Throwable t) {
                if (null == mView) {
                    return;
                }
                mView.responseStopOrder(null);
            }
        });
    }

    /**
     * 恢复接单
     * @param orderId
     */
    public void orderRestart(final String orderId) {
        // Mirrors orderStop for the restart action, and answers through responseRestartOrder.
        mIDemandDetailModel.orderRestart(orderId, new Callback<ResponseEntity>() {
            @Override
            public void onResponse(Call<ResponseEntity> call, Response<ResponseEntity> response) {
                if (null == mView) {
                    return;
                }

                if (null != response.body()) {
                    mView.responseRestartOrder(response.body());
                } else {
                    mView.responseRestartOrder(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity> call, Throwable t) {
                if (null == mView) {
                    return;
                }
                mView.responseRestartOrder(null);
            }
        });
    }
    /**
     * orderId selects the order, and isRefresh selects setAdapter for a fresh list or loadMore to
     * append. In both cases the whole ResponseListEntity wrapper is passed, not only its items.
     */
    public void getDriverList(String orderId, int pageIndex, int pageSize, final boolean isRefresh) {
        mIDemandDetailModel.getDriverList(orderId, pageIndex, pageSize, new Callback<ResponseEntity<ResponseListEntity<BulletinOrderEntity>>>() {
            @Override
            public void onResponse(Call<ResponseEntity<ResponseListEntity<BulletinOrderEntity>>> call, Response<ResponseEntity<ResponseListEntity<BulletinOrderEntity>>> response) {
                if (null == mView) {
                    return;
                }

                if (isRefresh) {
                    if (null != response.body()) {
                        mView.setAdapter(response.body());
                    } else {
                        mView.setAdapter(null);
                    }
                } else {
                    if (null != response.body()) {
                        mView.loadMore(response.body());
                    } else {
                        mView.loadMore(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity<ResponseListEntity<BulletinOrderEntity>>> call, Throwable t) {
                if (null == mView) {
                    return;
                }

                // On failure, null goes to the method chosen by isRefresh, just as it does for an
                // empty body.
                if (isRefresh) {
                    mView.setAdapter(null);
                } else {
                    mView.loadMore(null);
                }
            }
        });
    }
}
