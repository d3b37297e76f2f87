/*
 * Submits a delivery order, given as a string, through the model and reports the returned order or
 * null to the attached view. An error reply with code 40001 logs the user out and jumps home
 * instead.
 */
package com.ixtano.cargo.activity.presenter;

import com.ixtano.cargo.activity.app.MyApplication;
import com.ixtano.cargo.activity.db.entity.DeliveryOrderEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.sp.UserSp;
import com.ixtano.cargo.activity.model.CreateOrderModel;
import com.ixtano.cargo.activity.model.impl.ICreateOrderModel;
import com.ixtano.cargo.activity.ui.impl.ICreateOrderActivityView;
import com.ixtano.cargo.activity.util.CommonUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreateOrderPresenter extends BasePresenter<ICreateOrderActivityView> {
    private ICreateOrderModel mICreateOrderModel = new CreateOrderModel();

    public void createOrder(String deliveryOrderEntity) {
        mICreateOrderModel.createOrder(deliveryOrderEntity, new Callback<ResponseEntity<DeliveryOrderEntity>>() {
            @Override
            public void onResponse(Call<ResponseEntity<DeliveryOrderEntity>> call, Response<ResponseEntity<DeliveryOrderEntity>> response) {
                // As in bulletin creation, mView is tested only after the body, so the logout
                // branch runs whether or not a view is attached.
                if (response.body() != null) {
                    if (response.body().category.equals("error") && response.body().code.equals("40001")) {
                        UserSp.sharedInstance().userLogout();
                        CommonUtil.jumpToHome(MyApplication.getInstance(), 0);
                    } else if (mView != null) {
                        mView.responseCreateOrder(response.body().results);
                    }
                } else if (mView != null) {
                    mView.responseCreateOrder(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity<DeliveryOrderEntity>> call, Throwable t) {
                if (mView != null) {
                    // Failure gives the same null as an empty body.
                    mView.responseCreateOrder(null);
                }
            }
        });
    }
}
