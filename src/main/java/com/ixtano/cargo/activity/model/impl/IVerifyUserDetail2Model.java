/*
 * Repeats the two signatures of IVerifyUserDetail1Model: an image upload that returns a
 * GalleryEntity, and a commit call taking a String with an untyped result.
 */
package com.ixtano.cargo.activity.model.impl;

import com.ixtano.cargo.activity.db.entity.GalleryEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;

import retrofit2.Callback;

public interface IVerifyUserDetail2Model extends BaseModel {

    void uploadImage(String image, Callback<ResponseEntity<GalleryEntity>> callback);

    void requestCommitVerify(String json, Callback<ResponseEntity> callback);
}
