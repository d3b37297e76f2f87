/*
 * Serializable delivery order record with public fields only. CreateOrderEntity.resetOrder copies
 * most of these fields into a form.
 */
package com.ixtano.cargo.activity.db.entity;

import java.io.Serializable;

public class DeliveryOrderEntity implements Serializable{

    public String loadTime;
    public double weight;
    public String avatar;
    public String paymentMethod;
    /**
     * Nested area nodes that CreateOrderEntity.resetOrder dereferences, so both must be set before
     * it is called.
     */
    public AreaTreeEntity startArea;
    public String orderNo;
    public String remark;
    public DistanceEntity distance;
    public String carLength;
    public String contactPhone;
    /**
     * carryCount and orderCount are longs, while flag-like fields such as isUse and isDangerous
     * are ints.
     */
    public long carryCount;
    public int isUse;
    public double volume;
    public String contactName;
    public String id;
    public int isDangerous;
    public long orderCount;
    public String pastTime;
    public String startAddress;
    public AreaTreeEntity endArea;
    public double price;
    public String goodsType;
    public int isCommonly;
    public String carShape;
    public String startTime;
    public String createDt;
    public String loadMethod;
    public int status;
    public int isDelete;
    public String receiveName;
    public String endAddress;
    public String goodsName;
    public int isRefresh;
    public String receivePhone;
    public int isReceipt;
    public String endTime;
    public String memberId;
}
