/*
 * Loads two lists, car types and car lengths, through one ISelectCarTypeModel and sends each to
 * its own method on the ISelectCarTypeView. The two requests are independent: either can be called
 * first, and each callback calls only its own view method. Both pass the body's results field when
 * a body exists and null otherwise. A transport failure also gives null and is logged.
 */
package com.ixtano.cargo.activity.presenter;

import android.util.Log;

import com.ixtano.cargo.activity.db.entity.CarLengthEntity;
import com.ixtano.cargo.activity.db.entity.CarTypeEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.model.SelectCarTypeModel;
import com.ixtano.cargo.activity.model.impl.ISelectCarTypeModel;
import com.ixtano.cargo.activity.ui.impl.ISelectCarTypeView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SelectCarTypePresenter extends BasePresenter<ISelectCarTypeView> {

    private ISelectCarTypeModel mISelectCarTypeModel;

    public SelectCarTypePresenter() {
        mISelectCarTypeModel = new SelectCarTypeModel();
    }

    /**
     * The view gets the results list, not the ResponseEntity wrapper, so nothing else in the
     * wrapper is passed on.
     */
    public void getCarTypeList() {
        mISelectCarTypeModel.getCarTypeList(new Callback<ResponseEntity<List<CarTypeEntity>>>() {
            @Override
            public void onResponse(Call<ResponseEntity<List<CarTypeEntity>>> call, Response<ResponseEntity<List<CarTypeEntity>>> response) {
                if (mView == null) {
                    return;
                }
                // Retrofit gives a null body for non-2xx responses, so an HTTP error ends here as
                // null, the same as a network failure.
                if (response.body() != null)
                    mView.responseCarTypeList(response.body().results);
                else
                    mView.responseCarTypeList(null);
            }

            @Override
            public void onFailure(Call<ResponseEntity<List<CarTypeEntity>>> call, Throwable t) {
                if (mView == null) {
                    return;
                }
                // String.valueOf turns a throwable with no message into the text "null" for the
                // log line.
                mView.responseCarTypeList(null);
                Log.e("response", String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * Same shape as getCarTypeList, but the items are CarLengthEntity and they go to
     * responseCarLengthList.
     */
    public void getCarLengthList() {
        mISelectCarTypeModel.getCarLengthList(new Callback<ResponseEntity<List<CarLengthEntity>>>() {
            @Override
            public void onResponse(Call<ResponseEntity<List<CarLengthEntity>>> call, Response<ResponseEntity<List<CarLengthEntity>>> response) {
                if (mView == null) {
                    return;
                }

                if (response.body() != null)
                    mView.responseCarLengthList(response.body().results);
                else
                    mView.responseCarLengthList(null);
            }

            @Override
            public void onFailure(Call<ResponseEntity<List<CarLengthEntity>>> call, Throwable t) {
                if (mView == null) {
                    return;
                }
                mView.responseCarLengthList(null);
                Log.e("response", String.valueOf(t.getMessage()));
            }
        });
    }
}
