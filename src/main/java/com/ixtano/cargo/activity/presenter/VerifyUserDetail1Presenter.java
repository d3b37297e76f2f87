/*
 * Supports a verification step: uploading images one at a time and submitting a company name.
 * uploadImage sends a file path to the model and echoes the caller's index back with the resulting
 * GalleryEntity. The view can then match each reply to its slot, even when uploads finish out of
 * order. requestVerifyCommit sends the company name and returns the whole envelope. Each path
 * gives the view null on failure or a missing body; only upload failures are logged.
 */
package com.ixtano.cargo.activity.presenter;

import android.util.Log;

import com.ixtano.cargo.activity.db.entity.GalleryEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.model.VerifyUserDetail1Model;
import com.ixtano.cargo.activity.model.impl.IVerifyUserDetail1Model;
import com.ixtano.cargo.activity.ui.impl.IVerifyUserDetail1View;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VerifyUserDetail1Presenter extends BasePresenter<IVerifyUserDetail1View> {
    private IVerifyUserDetail1Model mIVerifyUserDetail1Model = new VerifyUserDetail1Model();

    /**
     * index is final so the anonymous callback can read it. It is never sent to the model, only
     * returned to the view. For example, calls with index 0 and then 1 may answer as 1 and then 0,
     * each still tagged with its own index.
     */
    public void uploadImage(final int index, String path) {
        mIVerifyUserDetail1Model.uploadImage(path, new Callback<ResponseEntity<GalleryEntity>>() {
            @Override
            public void onResponse(Call<ResponseEntity<GalleryEntity>> call, Response<ResponseEntity<GalleryEntity>> response) {
                if (mView == null) {
                    return;
                }
                if (response.body() != null) {
                    // A present body whose results is null still reaches the view as null, paired
                    // with its index.
                    mView.responseUploadImage(index, response.body().results);
                } else {
                    mView.responseUploadImage(index, null);
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity<GalleryEntity>> call, Throwable t) {
                if (mView == null) {
                    return;
                }
                mView.responseUploadImage(index, null);
                Log.e("response", String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * No check is made here that any upload has finished before the commit is sent.
     */
    public void requestVerifyCommit(String companyName) {
        mIVerifyUserDetail1Model.requestCommitVerify(companyName, new Callback<ResponseEntity>() {
            @Override
            public void onResponse(Call<ResponseEntity> call, Response<ResponseEntity> response) {
                if (mView == null) {
                    return;
                }
                if (response.body() != null) {
                    mView.responseRequestCommit(response.body());
                } else {
                    mView.responseRequestCommit(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity> call, Throwable t) {
                if (mView == null) {
                    return;
                }
                // A failed commit only reaches the view as null and is not logged, unlike a failed
                // upload.
                mView.responseRequestCommit(null);
            }
        });
    }
}
