/*
 * Holds the fields of a WeChat Pay app payment request as public values. timestamp is an int and
 * every other field is a string.
 */
package com.ixtano.cargo.activity.db.entity;

import java.io.Serializable;

public class WechatPaymentEntity implements Serializable {
    public String appid;//": "APP微信ID",
    public String partnerid;//": "微信商户ID",
    public String prepayId;//": "预支付ID",
    public String packageValue;//": "Sign=WXPay",
    public String noncestr;//": "随机字符串",
    public int timestamp;//": "时间戳",
    public String sign;//": "签名"
}
