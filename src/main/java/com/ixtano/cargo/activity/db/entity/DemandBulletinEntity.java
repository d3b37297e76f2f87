/*
 * Serializable demand bulletin record with public fields only. CreateBulletinEntity.resetOrder
 * copies most of these fields into a form.
 */
package com.ixtano.cargo.activity.db.entity;

import java.io.Serializable;

public class DemandBulletinEntity implements Serializable{

    public String loadTime;
    public String paymentMethod;
    public String startAddress;
    public String remark;
    public String contactName;
    public String demandNo;
    public String carLength;
    public String startTag;
    public long orderCount;
    public DistanceEntity distance;
    public String cancelRemark;
    public int isRefresh;
    public String contactPhone;
    public String loadMethod;
    public String goodsType;
    public String endAddress;
    /**
     * endArea and startArea are nested nodes whose areaCode resetOrder reads, so both must be
     * non-null there.
     */
    public AreaTreeEntity endArea;
    public int isCommonly;
    public String receiveName;
    public double weight;
    public String endTime;
    public String avatar;
    public int isUse;
    public long carryCount;
    /**
     * resetOrder copies unitPrice into the form's price field.
     */
    public double unitPrice;
    public AreaTreeEntity startArea;
    public String receivePhone;
    public String id;
    /**
     * residueWeight is a double here, unlike the string field of the same name in
     * BulletinOrderEntity.
     */
    public double residueWeight;
    public String carShape;
    public String pastTime;
    public int isDelete;
    public String orderNo;
    public int status;
    public String createDt;
    public String goodsName;
    public String startTime;
    public double sumWeight;
    public String memberId;
    public double volume;
    public String endTag;
}
