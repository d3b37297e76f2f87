/*
 * Submits a transfer payment of a given price through ITransferPaymentModel.payTransfer and
 * reports back to ITransferPaymentView.responseTransferPayment. The raw ResponseEntity body is
 * passed whole so the view can read its fields. A missing body or a failed call gives null, and
 * failures are not logged.
 */
package com.ixtano.cargo.activity.presenter;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.model.TransferPaymentModel;
import com.ixtano.cargo.activity.model.impl.ITransferPaymentModel;
import com.ixtano.cargo.activity.ui.impl.ITransferPaymentView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TransferPaymentPresenter extends BasePresenter<ITransferPaymentView> {

    private ITransferPaymentModel mITransferPaymentModel;

    public TransferPaymentPresenter() {
        mITransferPaymentModel = new TransferPaymentModel();
    }

    /**
     * price is a String sent on unchanged; nothing here parses or range-checks it, so its format
     * is up to the caller.
     */
    public void payTransfer(String price){
        mITransferPaymentModel.payTransfer(price, new Callback<ResponseEntity>() {
            @Override
            public void onResponse(Call<ResponseEntity> call, Response<ResponseEntity> response) {
                if (mView == null) {
                    return;
                }
                if (response.body() != null)
                    mView.responseTransferPayment(response.body());
                else
                    mView.responseTransferPayment(null);

            }

            @Override
            public void onFailure(Call<ResponseEntity> call, Throwable t) {
                if (mView == null) {
                    return;
                }
                mView.responseTransferPayment(null);
            }
        });
    }
}
