/*
 * The order-form text arrives as a ResponseEntity<String>, and the PDF download as an OkHttp
 * ResponseBody.
 */
package com.ixtano.cargo.activity.ui.impl;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;

import okhttp3.ResponseBody;

public interface IEleBulletinView extends IBaseView {

    void responseGetOrderFrom(ResponseEntity<String> data);

    void responseDownLoadPdf(ResponseBody data);

}
