/*
 * Makes one request whose callback receives raw bytes rather than a ResponseEntity.
 */
package com.ixtano.cargo.activity.model.impl;

import retrofit2.Callback;

public interface IShopQRCodeModel extends BaseModel {
    void payReceipt(Callback<byte[]> callback);
}
