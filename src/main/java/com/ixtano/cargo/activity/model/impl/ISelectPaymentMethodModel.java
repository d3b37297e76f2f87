/*
 * Makes two payment requests for the same order ID: one returns a plain String payload and the
 * other a structured payment entity, each through a Retrofit Callback.
 */
package com.ixtano.cargo.activity.model.impl;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.WechatPaymentEntity;

import retrofit2.Callback;

public interface ISelectPaymentMethodModel extends BaseModel {
    void requestAliPayment(String orderId, Callback<ResponseEntity<String>> callback);

    void requestWechatPayment(String orderId, Callback<ResponseEntity<WechatPaymentEntity>> callback);
}
