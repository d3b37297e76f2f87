package com.ixtano.cargo.activity.db.entity;

import java.io.Serializable;

/**
 * 店铺搜索条件
 */
public class ShopFilterEntity implements Serializable
{
    /**
     * 店鋪名, 业主
     */
    public String q;
    /**
     * 排序 距离 desc/asc 月销量 desc/asc 好评 desc/asc
     */
    public String order;

    /**
     * Filter type, passed through as a string.
     */
    public String type;
}
