/*
 * Fetches a bulletin's detail and sends cancel and payment requests for it through one model, then
 * relays each outcome to the attached view. Each method hands the model an anonymous Retrofit
 * callback. The callback drops the result when mView is null. Otherwise it passes on either the
 * reply or null, so a failed call and an empty body look the same to the view.
 */
package com.ixtano.cargo.activity.presenter;

import com.ixtano.cargo.activity.app.MyApplication;
import com.ixtano.cargo.activity.db.entity.BulletinDetailEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.sp.UserSp;
import com.ixtano.cargo.activity.model.BulletinDetailModel;
import com.ixtano.cargo.activity.model.impl.IBulletinDetailModel;
import com.ixtano.cargo.activity.ui.impl.IBulletinDetailView;
import com.ixtano.cargo.activity.util.CommonUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BulletinDetailPresenter extends BasePresenter<IBulletinDetailView> {
    /**
     * Created with the presenter; all three requests go through this one model instance.
     */
    private IBulletinDetailModel mIBulletinDetailModel = new BulletinDetailModel();

    /**
     * Only this method inspects the reply's category and code; cancel and payment hand the whole
     * body to the view unchecked.
     */
    public void getOrderDetail(String id) {
        mIBulletinDetailModel.getOrderDetail(id, new Callback<ResponseEntity<BulletinDetailEntity>>() {
            @Override
            public void onResponse(Call<ResponseEntity<BulletinDetailEntity>> call, Response<ResponseEntity<BulletinDetailEntity>> response) {
                if (mView != null) {
                    if (response.body() != null) {
                        // An 'error' category with code 40001 gets no view callback at all: the
                        // user is logged out and jumpToHome is started from the application
                        // context, not from the view.
                        if (response.body().category.equals("error") && response.body().code.equals("40001")) {
                            UserSp.sharedInstance().userLogout();
                            CommonUtil.jumpToHome(MyApplication.getInstance(), 0);
                        } else {
                            // The view receives only results, without the category or code that
                            // came with it.
                            mView.responseOrderDetail(response.body().results);
                        }
                    } else {
                        // Retrofit leaves body null for non-2xx statuses, so an HTTP error lands
                        // here rather than in onFailure.
                        mView.responseOrderDetail(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity<BulletinDetailEntity>> call, Throwable t) {
                if (mView != null) {
                    // onFailure covers transport errors and bodies that fail to convert; the view
                    // gets the same null as for an HTTP error.
                    mView.responseOrderDetail(null);
                }
            }
        });
    }

    public void ownerCancelOrder(String id) {
        mIBulletinDetailModel.ownerCancelOrder(id, new Callback<ResponseEntity>() {
            @Override
            public void onResponse(Call<ResponseEntity> call, Response<ResponseEntity> response) {
                if (mView != null) {
                    if (response.body() != null) {
                        // Unlike getOrderDetail, the full ResponseEntity goes to the view, which
                        // must read category and code itself.
                        mView.responseCancelOrder(response.body());
                    } else {
                        mView.responseCancelOrder(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity> call, Throwable t) {
                if (mView != null) {
                    mView.responseCancelOrder(null);
                }
            }
        });
    }

    public void orderPayment(String id) {
        mIBulletinDetailModel.orderPayment(id, new Callback<ResponseEntity>() {
            @Override
            public void onResponse(Call<ResponseEntity> call, Response<ResponseEntity> response) {
                if (mView != null) {
                    if (response.body() != null) {
                        mView.responsePayment(response.body());
                    } else {
                        mView.responsePayment(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity> call, Throwable t) {
                if (mView != null) {
                    mView.responsePayment(null);
                }
            }
        });
    }
}
