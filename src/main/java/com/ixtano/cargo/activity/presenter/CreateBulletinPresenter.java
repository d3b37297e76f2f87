/*
 * Submits a new bulletin, given as a string, through the model and reports the returned bulletin
 * or null to the attached view. An error reply with code 40001 logs the user out and jumps home
 * instead.
 */
package com.ixtano.cargo.activity.presenter;

import com.ixtano.cargo.activity.app.MyApplication;
import com.ixtano.cargo.activity.db.entity.DemandBulletinEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.sp.UserSp;
import com.ixtano.cargo.activity.model.CreateBulletinModel;
import com.ixtano.cargo.activity.model.impl.ICreateBulletinModel;
import com.ixtano.cargo.activity.ui.impl.ICreateBulletinView;
import com.ixtano.cargo.activity.util.CommonUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreateBulletinPresenter extends BasePresenter<ICreateBulletinView> {
    private ICreateBulletinModel mICreateBulletinModel = new CreateBulletinModel();

    public void createOrder(String orderEntity) {
        mICreateBulletinModel.createOrder(orderEntity, new Callback<ResponseEntity<DemandBulletinEntity>>() {
            @Override
            public void onResponse(Call<ResponseEntity<DemandBulletinEntity>> call, Response<ResponseEntity<DemandBulletinEntity>> response) {
                // The body is checked before the view, so the logout and jump home run even after
                // the view has detached. This differs from the detail presenters, which skip
                // everything when mView is null.
                if (response.body() != null) {
                    if (response.body().category.equals("error") && response.body().code.equals("40001")) {
                        UserSp.sharedInstance().userLogout();
                        CommonUtil.jumpToHome(MyApplication.getInstance(), 0);
                    } else {
                        // Only the results entity reaches the view; category and code are not
                        // passed on.
                        if (mView != null) mView.responseCreateOrder(response.body().results);
                    }
                } else {
                    if (mView != null) mView.responseCreateOrder(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity<DemandBulletinEntity>> call, Throwable t) {
                // Failure gives the view the same null as an empty body, and nothing is logged.
                if (mView != null) mView.responseCreateOrder(null);
            }
        });
    }
}
