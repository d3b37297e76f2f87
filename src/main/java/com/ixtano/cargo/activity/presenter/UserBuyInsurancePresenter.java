/*
 * Submits an insurance purchase built by the caller and reports the server reply to the view
 * through responseBuyInsurance. A parsed body is forwarded whole, while a missing body and a
 * transport failure both arrive as null, with the failure also logged.
 */
package com.ixtano.cargo.activity.presenter;

import android.util.Log;

import com.ixtano.cargo.activity.db.entity.BuyInsuranceEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.model.BuyInsuranceModel;
import com.ixtano.cargo.activity.model.impl.IBuyInsuranceModel;
import com.ixtano.cargo.activity.ui.impl.IUserBuyInsuranceView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserBuyInsurancePresenter extends BasePresenter<IUserBuyInsuranceView> {

    private IBuyInsuranceModel mIBuyInsuranceModel = new BuyInsuranceModel();

    public void buyInsurance(BuyInsuranceEntity buyInsuranceEntity) {
        mIBuyInsuranceModel.buyInsurance(buyInsuranceEntity, new Callback<ResponseEntity>() {
            @Override
            public void onResponse(Call<ResponseEntity> call, Response<ResponseEntity> response) {
                if (mView == null) {
                    return;
                }
                if (response.body() != null) {
                    // The body is passed whole, status fields included, not just its results.
                    mView.responseBuyInsurance(response.body());
                } else {
                    mView.responseBuyInsurance(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity> call, Throwable t) {
                if (mView == null) {
                    return;
                }
                // String.valueOf turns a null message into the text "null", so the log call always
                // receives a string.
                Log.e("response", String.valueOf(t.getMessage()));
                mView.responseBuyInsurance(null);
            }
        });
    }
}
