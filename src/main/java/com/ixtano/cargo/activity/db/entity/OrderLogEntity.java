/*
 * Serializable log entry with position, timestamps and ids. isDelete is a string here, while
 * isSystem is an int.
 */
package com.ixtano.cargo.activity.db.entity;

import java.io.Serializable;

public class OrderLogEntity implements Serializable {

    public double latitude;
    public String createDt;
    public String memberId;
    public int isSystem;
    public String orderId;
    public double longitude;
    public String updateDt;
    public String isDelete;
    public String remark;
    public String id;
}
