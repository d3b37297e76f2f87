/*
 * Serializable aggregate for one delivery order, holding a single driver, a list of drivers, and
 * company, check and log records.
 */
package com.ixtano.cargo.activity.db.entity;

import java.io.Serializable;
import java.util.List;

public class DeliveryOrderListDetailEntity implements Serializable {

    public DeliveryOrderEntity order;
    public DriverDetailEntity driver;
    public List<DriverDetailEntity> drivers;
    public CompanyEntity company;
    public OrderCheckEntity check;
    public OrderLogEntity log;
}
