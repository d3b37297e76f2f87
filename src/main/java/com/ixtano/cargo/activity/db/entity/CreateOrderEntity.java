/*
 * Serializable order form holder whose resetOrder method fills it from a DeliveryOrderEntity, in
 * the same way that CreateBulletinEntity does for bulletins.
 */
package com.ixtano.cargo.activity.db.entity;

import java.io.Serializable;

public class CreateOrderEntity implements Serializable {

    public String loadTime;
    public double weight;
    public String paymentMethod;
    public String startAddress;
    public String remark;
    public String startArea;
    public String contactName;
    public String endArea;
    public double volume;
    public double price;
    public int isDangerous;
    public int isCommonly;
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
    public String receivePhone;

    /**
     * Copies fields from orderEntity, including weight, volume, isDangerous and price. Here price
     * comes straight from the source's price field, not from a unit price. id is left untouched.
     * orderEntity and both of its areas must be non-null, or a NullPointerException is thrown.
     */
    public void resetOrder(DeliveryOrderEntity orderEntity) {
        this.carLength = orderEntity.carLength;
        this.carShape = orderEntity.carShape;
        this.contactName = orderEntity.contactName;
        this.contactPhone = orderEntity.contactPhone;
        this.startAddress = orderEntity.startAddress;
        // String concatenation converts the int areaCode to decimal text, so 310000 becomes
        // "310000".
        this.startArea = orderEntity.startArea.areaCode + "";
        this.endArea = orderEntity.endArea.areaCode + "";
        this.goodsName = orderEntity.goodsName;
        this.isDangerous = orderEntity.isDangerous;
        this.goodsType = orderEntity.goodsType;
        this.isCommonly = orderEntity.isCommonly;
        this.isRefresh = orderEntity.isRefresh;
        this.loadMethod = orderEntity.loadMethod;
        this.paymentMethod = orderEntity.paymentMethod;
        this.remark = orderEntity.remark;
        this.weight = orderEntity.weight;
        this.volume = orderEntity.volume;
        this.loadTime = orderEntity.loadTime;
        this.price = orderEntity.price;
        this.endAddress = orderEntity.endAddress;
        this.receiveName = orderEntity.receiveName;
        this.receivePhone = orderEntity.receivePhone;
    }

}
