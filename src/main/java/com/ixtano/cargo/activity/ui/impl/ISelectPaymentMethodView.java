/*
 * WeChat payment data arrives as a WechatPaymentEntity, while Alipay data arrives only as a
 * String.
 */
package com.ixtano.cargo.activity.ui.impl;

import com.ixtano.cargo.activity.db.entity.WechatPaymentEntity;

public interface ISelectPaymentMethodView extends IBaseView {
    void responseWechat(WechatPaymentEntity data);

    void responseAlipay(String data);
}
