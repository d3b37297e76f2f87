/*
 * Holds one shop's details as plain public fields, with a nested DistanceEntity and a list of
 * ShopFileEntity attachments.
 */
package com.ixtano.cargo.activity.db.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 店铺详情
 */
public class ShopDetailEntity implements Serializable
{
    public String id;
    /**
     * 店铺名
     */
    public String shopName;
    /**
     * 状态
     */
    public int status;
    /**
     * 备注
     */
    public String remark;
    /**
     * 电话
     */
    public String phone;
    /**
     * 地址
     */
    public String address;
    /**
     * 创建时间
     */
    public String createDt;

    /**
     * Longitude and latitude are separate doubles, and nothing here checks their range.
     */
    public double longitude;

    public double latitude;

    public String memberId;

    public DistanceEntity distance;

    public List<ShopFileEntity> files;
}
