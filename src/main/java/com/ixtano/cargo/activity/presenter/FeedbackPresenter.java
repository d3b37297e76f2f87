/*
 * Sends a feedback message through the feedback model and hands the view the server's
 * ResponseEntity, or null when the reply has no body or the call fails.
 */
package com.ixtano.cargo.activity.presenter;

import android.util.Log;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.model.FeedbackModel;
import com.ixtano.cargo.activity.model.impl.IFeedbackModel;
import com.ixtano.cargo.activity.ui.impl.IFeedbackView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeedbackPresenter extends BasePresenter<IFeedbackView> {

    private IFeedbackModel mIFeedbackModel = new FeedbackModel();

    public void feedback(String message) {
        mIFeedbackModel.feedback(message, new Callback<ResponseEntity>() {
            @Override
            public void onResponse(Call<ResponseEntity> call, Response<ResponseEntity> response) {
                // A reply that arrives while mView is null is dropped, so the view gets no call at
                // all.
                if (mView == null) {
                    return;
                }
                // Retrofit leaves body() null for unsuccessful HTTP replies, so the view sees that
                // case the same way as a network failure.
                if (response.body() != null) {
                    mView.responseAddFeedback(response.body());
                } else {
                    mView.responseAddFeedback(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity> call, Throwable t) {
                if (mView == null) {
                    return;
                }
                Log.e("response", String.valueOf(t.getMessage()));
                mView.responseAddFeedback(null);
            }
        });
    }

}
