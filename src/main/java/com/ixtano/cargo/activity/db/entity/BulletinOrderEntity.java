/*
 * Serializable flat order record with public fields only and no behaviour. Most money and weight
 * values are doubles, but residueWeight, carLength and tonnage are strings, so code that reads
 * them must parse them before doing arithmetic.
 */
package com.ixtano.cargo.activity.db.entity;

import java.io.Serializable;

public class BulletinOrderEntity implements Serializable {

    public String avatar;
    public double sumWeight;
    public String createDt;
    public String orderNo;
    public String receiveName;
    public String receivePhone;
    public String residueWeight;
    public String id;
    /**
     * Coordinates come in two latitude/longitude pairs, one next to addressConfirm and one next to
     * addressUnload.
     */
    public double longitudeConfirm;
    public String rejectRemark;
    /**
     * startArea and endArea are full AreaTreeEntity nodes, not plain area codes.
     */
    public AreaTreeEntity startArea;
    public String carLength;
    public DistanceEntity distance;
    public String remark;
    public String contactPhone;
    /**
     * The amountN and amountRemarkN fields are independent values, and this class neither sums
     * them nor links them to each other.
     */
    public double amount5;
    public String bulletinId;
    public String driverName;
    public String startTag;
    public double longitudeUnload;
    public String avatarFile;
    public double amount2;
    public double weight;
    public double calculatePrice;
    public double amount4;
    public String amountRemark4;
    public AreaTreeEntity endArea;
    public double realWeight;
    public String driverPhone;
    public double unitPrice;
    public String goodsName;
    public String driverId;
    public double latitudeConfirm;
    public String amountRemark3;
    public double amount41;
    public double amount43;
    public double amount42;
    public String addressConfirm;
    public String endAddress;
    public double amount1;
    public double amount3;
    public String addressUnload;
    public double sumPrice;
    public String goodsType;
    public double amount33;
    public String tonnage;
    public String startAddress;
    public String contactName;
    public double amount44;
    public String endTag;
    public int status;
    public double amount31;
    public String amountRemark1;
    public double amount7;
    public double amount6;
    public String driverCarNo;
    public int isDelete;
    public double latitudeUnload;
    public String amountRemark5;
    public double amount32;
    public String amountRemark2;
    public String cancelRemark;
    public String loadTime;
    public String pastTime;
    public String carShape;
}
