/*
 * Declares one call that sends feedback text and reports the server's ResponseEntity to the
 * callback.
 */
package com.ixtano.cargo.activity.model.impl;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;

import retrofit2.Callback;

public interface IFeedbackModel extends BaseModel {
    void feedback(String content, Callback<ResponseEntity> callback);
}
