/*
 * Pairs an image upload from a String, which returns a GalleryEntity, with a commit call that
 * takes a String and has an untyped ResponseEntity result.
 */
package com.ixtano.cargo.activity.model.impl;

import com.ixtano.cargo.activity.db.entity.GalleryEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;

import retrofit2.Callback;

public interface IVerifyUserDetail1Model extends BaseModel {

    void uploadImage(String image, Callback<ResponseEntity<GalleryEntity>> callback);

    void requestCommitVerify(String json, Callback<ResponseEntity> callback);
}
