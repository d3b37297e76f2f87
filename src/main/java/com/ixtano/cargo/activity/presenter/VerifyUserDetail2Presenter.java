/*
 * Supports a verification step with a company-name commit and an image upload, routed through its
 * own model and view types. uploadImage carries no index, so the view receives only the
 * GalleryEntity and must know for itself which image a reply belongs to. Commit replies go whole
 * to responseRequestCommit, while upload replies are unwrapped to results. Null reaches the view
 * for any failure or missing body.
 */
package com.ixtano.cargo.activity.presenter;

import android.util.Log;

import com.ixtano.cargo.activity.db.entity.GalleryEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.model.VerifyUserDetail2Model;
import com.ixtano.cargo.activity.model.impl.IVerifyUserDetail2Model;
import com.ixtano.cargo.activity.ui.impl.IVerifyUserDetail2View;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VerifyUserDetail2Presenter extends BasePresenter<IVerifyUserDetail2View> {

    private IVerifyUserDetail2Model mIVerifyUserDetail2Model = new VerifyUserDetail2Model();

    /**
     * companyName is forwarded unchanged to requestCommitVerify. The view receives the whole
     * reply, not just its results.
     */
    public void requestVerifyCommit(String companyName) {
        mIVerifyUserDetail2Model.requestCommitVerify(companyName, new Callback<ResponseEntity>() {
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
                // A failed commit is not logged, unlike a failed upload below.
                mView.responseRequestCommit(null);
            }
        });
    }

    /**
     * If two uploads run at once, their replies arrive in whatever order the network delivers
     * them, and nothing here tells them apart.
     */
    public void uploadImage(String path) {
        mIVerifyUserDetail2Model.uploadImage(path, new Callback<ResponseEntity<GalleryEntity>>() {
            @Override
            public void onResponse(Call<ResponseEntity<GalleryEntity>> call, Response<ResponseEntity<GalleryEntity>> response) {
                if (mView == null) {
                    return;
                }
                if (response.body() != null) {
                    // A present body with null results still gives the view null.
                    mView.responseUploadImage(response.body().results);
                } else {
                    mView.responseUploadImage(null);
                }
            }

            // The view hears of the failure first; the log call comes after.
            @Override
            public void onFailure(Call<ResponseEntity<GalleryEntity>> call, Throwable t) {
                if (mView == null) {
                    return;
                }
                mView.responseUploadImage(null);
                Log.e("response", String.valueOf(t.getMessage()));
            }
        });
    }
}
