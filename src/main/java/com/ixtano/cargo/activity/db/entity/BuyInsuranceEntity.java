/*
 * Serializable insurance record. Every value, including rate, premium and insurPrice, is a string
 * except the int status, so numeric use needs parsing.
 */
package com.ixtano.cargo.activity.db.entity;

import java.io.Serializable;

public class BuyInsuranceEntity implements Serializable{

    public String orderNo;
    public String rate;
    public String carNo;
    public String startTime;
    public String insuredPhone;
    public String premium;
    public String insuredName;
    public String startArea;
    public String insurName;
    public String goodsPackage;
    public String theInsuredName;
    public String goodsName;
    public String exempt;
    public String goodsNumber;
    public int status;
    public String endArea;
    public String insurPrice;
}
