/*
 * Sends the user's feedback text to ApiService.feedback and reports the outcome through a
 * callback. The Retrofit client is rebuilt for each call from CommonUtil.serverUrl after
 * CommonUtil.addHeader. The call is enqueued rather than executed, so feedback returns before the
 * server answers.
 */
package com.ixtano.cargo.activity.model;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.inter.ApiService;
import com.ixtano.cargo.activity.model.impl.IFeedbackModel;
import com.ixtano.cargo.activity.util.CommonUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class FeedbackModel implements IFeedbackModel {
    /**
     * content is passed on unchanged; nothing here rejects an empty string before it is sent.
     */
    @Override
    public void feedback(String content, Callback<ResponseEntity> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(CommonUtil.serverUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        ApiService service = retrofit.create(ApiService.class);
        Call<ResponseEntity> call = service.feedback(content);
        call.enqueue(callback);
    }
}
