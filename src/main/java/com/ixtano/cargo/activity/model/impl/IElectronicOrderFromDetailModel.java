/*
 * Declares a download by url that yields the unconverted OkHttp ResponseBody, and a lookup by
 * orderNo returning a String in ResponseEntity.
 */
package com.ixtano.cargo.activity.model.impl;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;

import okhttp3.ResponseBody;

import retrofit2.Callback;

public interface IElectronicOrderFromDetailModel extends BaseModel {
    /**
     * The caller receives the body unread and must read and close it.
     */
    void downLoadPdf(String url, Callback<ResponseBody> callback);
    void getOrderFrom(String orderNo, Callback<ResponseEntity<String>> callback);
}
