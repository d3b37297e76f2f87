/*
 * Serializable aggregate that groups one BulletinOrderEntity with its driver, company, check and
 * run log records, plus several fee fields stored as strings.
 */
package com.ixtano.cargo.activity.db.entity;

import java.io.Serializable;

public class BulletinDetailEntity implements Serializable {

    public BulletinOrderEntity order;
    public DriverDetailEntity driver;
    public String amountOdd;
    public String fixFeeRemark;
    public String settlementStandard;
    public String loseWeight;
    public CompanyEntity company;
    public BulletinCheckEntity check;
    public OrderLogEntity runLog;
}
