/*
 * Serializable area record whose level field is another RouteDetailEntity, so entries can nest to
 * any depth.
 */
package com.ixtano.cargo.activity.db.entity;

import java.io.Serializable;

public class RouteDetailEntity implements Serializable {

    public String updateDt;
    public String areaName;
    public int isDelete;
    public int pcode;
    public String id;
    public RouteDetailEntity level;
    public int areaCode;
    public int orderNo;
    public String createDt;
}
