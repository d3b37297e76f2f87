/*
 * Loads the data for a delivery-order screen through two models and passes each result to the
 * attached view. Order lists and bulletin lists are paged: the caller gives pageIndex and
 * pageSize, and isRefresh decides whether the view replaces its list (setAdapter, setAdapter2) or
 * appends a page (loadMore, loadMore2). Company details come from the profile-menu model, and the
 * message count comes from the delivery-order model. Every callback first checks mView and drops
 * the result when no view is held. A failure or an empty body reaches the view as null, so the
 * view has one path for "no data".
 */
package com.ixtano.cargo.activity.presenter;

import com.ixtano.cargo.activity.db.entity.CompanyEntity;
import com.ixtano.cargo.activity.db.entity.DemandBulletinEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.db.entity.UserMessageCountEntitiy;
import com.ixtano.cargo.activity.db.entity.UserOrderEntity;
import com.ixtano.cargo.activity.model.DeliveryOrderFragmentModel;
import com.ixtano.cargo.activity.model.ProfileMenuModel;
import com.ixtano.cargo.activity.model.impl.IDeliveryOrderFragmentModel;
import com.ixtano.cargo.activity.model.impl.IProfileMenuModel;
import com.ixtano.cargo.activity.ui.impl.IDeliveryOrderFragmentView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DeliveryOrderFragmentPresenter extends BasePresenter<IDeliveryOrderFragmentView> {

    /**
     * Source of order lists, bulletin lists and the message count; it is created once in the
     * constructor and never replaced.
     */
    private IDeliveryOrderFragmentModel mIDeliveryOrderFragmentModel;
    
    /**
     * Used only by getCompanyDetail, the one request here that goes to the profile-menu model.
     */
    private IProfileMenuModel mIProfileMenuModel;

    public DeliveryOrderFragmentPresenter() {
        mIDeliveryOrderFragmentModel = new DeliveryOrderFragmentModel();
        mIProfileMenuModel = new ProfileMenuModel();
    }

    /**
     * isRefresh is final so that the callback, which runs after this method has returned, can
     * still choose between replacing and appending. Only the results field of the body is passed
     * on, not the ResponseEntity wrapper.
     */
    public void getOrderList(int pageIndex, int pageSize, final boolean isRefresh) {
        mIDeliveryOrderFragmentModel.getOrderList(pageIndex, pageSize, new Callback<ResponseEntity<UserOrderEntity>>() {
            @Override
            public void onResponse(Call<ResponseEntity<UserOrderEntity>> call, Response<ResponseEntity<UserOrderEntity>> response) {
                // The response can arrive after the view has gone, so returning here keeps the
                // presenter from calling a missing view.
                if (null == mView) {
                    return;
                }

                if (isRefresh) {
                    // Retrofit gives a null body() both for non-success HTTP statuses and when
                    // there is no body, so either case becomes a null list in the view.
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
                // A network or conversion failure is reported the same way as an empty response:
                // null goes to setAdapter or loadMore, whichever matches isRefresh, so that path
                // of the view still gets a call.
                if (null == mView) {
                    return;
                }

                if (isRefresh) {
                    mView.setAdapter(null);
                } else {
                    mView.loadMore(null);
                }
            }
        });
    }

    /**
     * Uses the same paging scheme as getOrderList, but here the whole ResponseEntity,
     * ResponseListEntity wrapper included, goes to setAdapter2 or loadMore2 instead of only
     * results.
     */
    public void getBulletinList(int pageIndex, int pageSize, final boolean isRefresh) {
        mIDeliveryOrderFragmentModel.getBulletinList(pageIndex, pageSize, new Callback<ResponseEntity<ResponseListEntity<DemandBulletinEntity>>>() {
            @Override
            public void onResponse(Call<ResponseEntity<ResponseListEntity<DemandBulletinEntity>>> call, Response<ResponseEntity<ResponseListEntity<DemandBulletinEntity>>> response) {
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
            public void onFailure(Call<ResponseEntity<ResponseListEntity<DemandBulletinEntity>>> call, Throwable t) {
                if (null == mView) {
                    return;
                }

                if (isRefresh) {
                    mView.setAdapter2(null);
                } else {
                    mView.loadMore2(null);
                }
            }
        });
    }

    /**
     * Passes only results to responseGetCompanyDetail. A null body and a failed call both lead to
     * responseGetCompanyDetail(null).
     */
    public void getCompanyDetail() {
        mIProfileMenuModel.getCompanyDetail(new Callback<ResponseEntity<CompanyEntity>>() {
            @Override
            public void onResponse(Call<ResponseEntity<CompanyEntity>> call, Response<ResponseEntity<CompanyEntity>> response) {
                if (null == mView) {
                    return;
                }

                if (null != response.body()) {
                    mView.responseGetCompanyDetail(response.body().results);
                } else {
                    mView.responseGetCompanyDetail(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity<CompanyEntity>> call, Throwable t) {
                if (null == mView) {
                    return;
                }

                mView.responseGetCompanyDetail(null);
            }
        });
    }


    /**
     * Unlike getCompanyDetail, this hands the whole ResponseEntity to responseGetMessageCount, so
     * the view gets the wrapper as well as the count. Failure gives null.
     */
    public void getMessageCount(){
        mIDeliveryOrderFragmentModel.getMessageCount(new Callback<ResponseEntity<UserMessageCountEntitiy>>() {
            @Override
            public void onResponse(Call<ResponseEntity<UserMessageCountEntitiy>> call, Response<ResponseEntity<UserMessageCountEntitiy>> response) {
                if (null == mView) {
                    return;
                }

                if (null != response.body()) {
                    mView.responseGetMessageCount(response.body());
                } else {
                    mView.responseGetMessageCount(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity<UserMessageCountEntitiy>> call, Throwable t) {
                if (null == mView) {
                    return;
                }

                mView.responseGetMessageCount(null);
            }
        });
    }
}
