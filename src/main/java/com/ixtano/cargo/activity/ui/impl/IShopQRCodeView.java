/*
 * One callback hands the pay receipt over as a raw byte array.
 */
package com.ixtano.cargo.activity.ui.impl;

public interface IShopQRCodeView extends IBaseView {

    void responsePayReceipt(byte[] data);
}
