/*
 * Transfers points and reads the transfer proportion through ITransferPointModel, reporting each
 * result to its own ITransferPointView method. Both requests pass the whole raw ResponseEntity
 * body to the view, or null when the body is missing or the call fails. The two calls share no
 * state, so reading the proportion is not required before transfer is called.
 */
package com.ixtano.cargo.activity.presenter;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.model.TransferPointModel;
import com.ixtano.cargo.activity.model.impl.ITransferPointModel;
import com.ixtano.cargo.activity.ui.impl.ITransferPointView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TransferPointPresenter extends BasePresenter<ITransferPointView> {

    private ITransferPointModel mITransferPointModel;

    public TransferPointPresenter(){
        mITransferPointModel = new TransferPointModel();
    }

    /**
     * num is sent on as a String without any checks.
     */
    public void transfer(String num){
        mITransferPointModel.transferPoint(num, new Callback<ResponseEntity>() {
            @Override
            public void onResponse(Call<ResponseEntity> call, Response<ResponseEntity> response) {
                // Only a non-null view is called. The else belongs to the inner if, so with no
                // view nothing happens, and a null body gives responseTransferPoint(null).
                if (mView != null)
                    if (response.body() != null)
                        mView.responseTransferPoint(response.body());

                    else
                        mView.responseTransferPoint(null);
            }

            @Override
            public void onFailure(Call<ResponseEntity> call, Throwable t) {
                if (mView != null)
                    mView.responseTransferPoint(null);
            }
        });
    }

    /**
     * Takes no arguments; the view gets the ResponseEntity as is and must read the proportion from
     * it.
     */
    public void transferProportion(){
        mITransferPointModel.transferProportion(new Callback<ResponseEntity>() {
            @Override
            public void onResponse(Call<ResponseEntity> call, Response<ResponseEntity> response) {
                if (mView != null)
                    if (response.body() != null)
                        mView.responseTransferProportion(response.body());

                    else
                        mView.responseTransferProportion(null);
            }

            @Override
            public void onFailure(Call<ResponseEntity> call, Throwable t) {
                if (mView != null)
                    mView.responseTransferProportion(null);
            }
        });
    }
}
