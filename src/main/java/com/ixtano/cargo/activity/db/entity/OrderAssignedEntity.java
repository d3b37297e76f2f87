/*
 * Serializable assignment that links a driver and an order, with both ids and both prices kept as
 * strings.
 */
package com.ixtano.cargo.activity.db.entity;

import java.io.Serializable;

public class OrderAssignedEntity implements Serializable {

    public DriverDetailEntity driver;
    public DeliveryOrderEntity orderEntity;
    public String orderId;
    public String acceptPrice;
    public String driverId;
    public String assignedPrice;
}
