/*
 * Serializable aggregate of one DemandBulletinEntity with its company, a list of
 * BulletinOrderEntity drivers, and fee fields stored as strings.
 */
package com.ixtano.cargo.activity.db.entity;

import java.io.Serializable;
import java.util.List;

public class DemandDetailEntity implements Serializable {

    public String loseWeight;
    public String fixFeeRemark;
    public String amountOdd;
    public DemandBulletinEntity order;
    public String settlementStandard;
    public List<BulletinOrderEntity> drivers;
    public CompanyEntity company;
}
