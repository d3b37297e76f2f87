/*
 * Same two callbacks as IEleBulletinView: a ResponseEntity<String> for the order form and an
 * OkHttp ResponseBody for the PDF.
 */
package com.ixtano.cargo.activity.ui.impl;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;

import okhttp3.ResponseBody;

public interface IElectronicOrderFromDetailView extends IBaseView {
    void responseGetOrderFrom(ResponseEntity<String> data);

    void responseDownLoadPdf(ResponseBody data);
}
