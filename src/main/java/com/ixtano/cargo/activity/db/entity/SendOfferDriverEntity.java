/*
 * Groups three lists of DriverDetailEntity objects, kept apart as its, old and follow.
 */
package com.ixtano.cargo.activity.db.entity;

import java.io.Serializable;
import java.util.List;

public class SendOfferDriverEntity implements Serializable
{
    // 新车
    public List<DriverDetailEntity> its;
    // 拒单
    public List<DriverDetailEntity> old;
    // 跟踪车辆
    public List<DriverDetailEntity> follow;
}
