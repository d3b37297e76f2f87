/*
 * Pairs four integer order counts with a ResponseListEntity of DeliveryOrderEntity items.
 */
package com.ixtano.cargo.activity.db.entity;

import java.io.Serializable;

public class UserOrderEntity implements Serializable
{
    public int dayCount;
    public int processingCount;
    public int cancelCount;
    public int carryOutCount;
    public ResponseListEntity<DeliveryOrderEntity> items;
}
