/*
 * Describes one attachment in public fields: the shopId and productId it belongs to, a filePath
 * and a separate url, all strings.
 */
package com.ixtano.cargo.activity.db.entity;

import java.io.Serializable;

/**
 * 店铺附件
 */
public class ShopFileEntity implements Serializable
{
    public String id;
    /**
     * 店铺id
     */
    public String shopId;
    /**
     * 产品id
     */
    public String productId;
    /**
     * 附件名
     */
    public String filePath;
    /**
     * 备注
     */
    public String remark;
    /**
     * 创建时间
     */
    public String createDt;

    public String url;

}
