/*
 * Serializable complaint holding a remark, an order number, and the driver's name, phone and truck
 * number.
 */
package com.ixtano.cargo.activity.db.entity;

import java.io.Serializable;

public class OrderComplaintEntity implements Serializable{

    public String remark;
    public String orderNo;
    public String driverName;
    public String driverPhone;
    public String truckNo;
}
