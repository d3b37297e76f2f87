/*
 * Holds one product's data as public fields: integer points and price, int status and type codes,
 * and a list of ShopFileEntity attachments.
 */
package com.ixtano.cargo.activity.db.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 商品产品
 */
public class ShopProductEntity implements Serializable
{
    public String id;
    /**
     * 产品名
     */
    public String productName;
    /**
     * 积分
     */
    public int points;
    /**
     * 状态
     */
    public int status;
    /**
     * 品牌
     */
    public String rule;
    /**
     * 备注
     */
    public String remark;
    /**
     * 创建时间
     */
    public String createDt;

    /**
     * type is an int code whose values are not fixed here.
     */
    public int type;
    /**
     * 价格
     */
    public int price;

    public List<ShopFileEntity> files;
}
