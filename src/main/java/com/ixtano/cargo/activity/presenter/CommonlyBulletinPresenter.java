/*
 * Loads the list of common bulletins and deletes routes by passing a request body string to the
 * model, then relays the raw reply or null to the attached view. The two requests are independent
 * and share only the model. Neither checks the reply's category or code, so session errors reach
 * the view as ordinary bodies.
 */
package com.ixtano.cargo.activity.presenter;

import android.util.Log;

import com.ixtano.cargo.activity.db.entity.DemandBulletinEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.model.CommonlyBulletinModel;
import com.ixtano.cargo.activity.model.impl.ICommonlyBulletinModel;
import com.ixtano.cargo.activity.ui.impl.ICommonlyBulletinView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommonlyBulletinPresenter extends BasePresenter<ICommonlyBulletinView> {
    /**
     * One model instance per presenter, shared by the list and delete requests.
     */
    private ICommonlyBulletinModel mICommonlyBulletinModel = new CommonlyBulletinModel();

    /**
     * The string is passed straight through; the presenter neither builds nor checks it.
     */
    public void getCommenlyOrderList(String body) {
        mICommonlyBulletinModel.getCommenlyOrder(body, new Callback<ResponseEntity<ResponseListEntity<DemandBulletinEntity>>>() {
            @Override
            public void onResponse(Call<ResponseEntity<ResponseListEntity<DemandBulletinEntity>>> call, Response<ResponseEntity<ResponseListEntity<DemandBulletinEntity>>> response) {
                // The reply is dropped if the view has detached before it arrives.
                if (mView == null) {
                    return;
                }
                if (response.body() != null) {
                    // The whole envelope, list wrapper included, goes to the view, which must
                    // unwrap results itself.
                    mView.responseCommenlyOrder(response.body());
                } else {
                    mView.responseCommenlyOrder(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity<ResponseListEntity<DemandBulletinEntity>>> call, Throwable t) {
                if (mView == null) {
                    return;
                }
                // A transport failure and a non-2xx status both reach the view as null, so it
                // cannot tell them apart.
                mView.responseCommenlyOrder(null);
            }
        });
    }

    public void deleteRoute(String body) {
        mICommonlyBulletinModel.commonDelete(body, new Callback<ResponseEntity>() {
            @Override
            public void onResponse(Call<ResponseEntity> call, Response<ResponseEntity> response) {
                if (mView == null) {
                    return;
                }
                if (response.body() != null) {
                    mView.responseDelete(response.body());
                } else {
                    mView.responseDelete(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity> call, Throwable t) {
                // The log line below still runs when mView is null, unlike onResponse, which
                // returns early.
                if (mView != null) {
                    mView.responseDelete(null);
                }
                // getMessage may be null, and Log.e with a null message throws, so it is wrapped
                // in String.valueOf.
                Log.e("response", String.valueOf(t.getMessage()));
            }
        });

    }
}
