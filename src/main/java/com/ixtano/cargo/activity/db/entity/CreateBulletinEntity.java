/*
 * Serializable form holder whose resetOrder method fills it from a DemandBulletinEntity.
 */
package com.ixtano.cargo.activity.db.entity;

import java.io.Serializable;

public class CreateBulletinEntity implements Serializable{

    public String loadTime;
    public String paymentMethod;
    public String startAddress;
    public String remark;
    public String startArea;
    public String contactName;
    public String endTag;
    public double sumWeight;
    public String receivePhone;
    public String endArea;
    public String startTag;
    public int isCommonly;
    public double price;
    public String carShape;
    public String id;
    public String carLength;
    public int isRefresh;
    public String receiveName;
    public String contactPhone;
    public String loadMethod;
    public String goodsType;
    public String endAddress;
    public String goodsName;

    /**
     * Copies fields one at a time from orderEntity. Areas are flattened from nested nodes to their
     * code as a string. price takes the source's unitPrice. id is never assigned here, so it keeps
     * its previous value. orderEntity, its startArea and its endArea must all be non-null, or a
     * NullPointerException is thrown.
     */
    public void resetOrder(DemandBulletinEntity orderEntity) {
        this.carLength = orderEntity.carLength;
        this.carShape = orderEntity.carShape;
        this.contactName = orderEntity.contactName;
        this.contactPhone = orderEntity.contactPhone;
        this.startAddress = orderEntity.startAddress;
        // String concatenation turns the int code into plain decimal text with no padding, so an
        // areaCode of 110000 becomes "110000".
        this.startArea = orderEntity.startArea.areaCode + "";
        this.endArea = orderEntity.endArea.areaCode + "";
        this.goodsName = orderEntity.goodsName;
        this.goodsType = orderEntity.goodsType;
        this.isCommonly = orderEntity.isCommonly;
        this.isRefresh = orderEntity.isRefresh;
        this.loadMethod = orderEntity.loadMethod;
        this.paymentMethod = orderEntity.paymentMethod;
        this.remark = orderEntity.remark;
        this.sumWeight = orderEntity.sumWeight;
        this.loadTime = orderEntity.loadTime;
        this.price = orderEntity.unitPrice;
        this.endAddress = orderEntity.endAddress;
        this.receiveName = orderEntity.receiveName;
        this.receivePhone = orderEntity.receivePhone;
        this.startTag = orderEntity.startTag;
        this.endTag = orderEntity.endTag;
    }
}
