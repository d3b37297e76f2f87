/*
 * Declares two calls, for area data and company details, whose callbacks receive the raw reply as
 * a String.
 */
package com.ixtano.cargo.activity.model.impl;

import retrofit2.Callback;

public interface IMainModel extends BaseModel {

    /** 获取地区信息 */
    void getAreaStr(Callback<String> callback);
    /** 订单用户公司信息详情 */
    void getCompanyDetail(Callback<String> callback);
}
