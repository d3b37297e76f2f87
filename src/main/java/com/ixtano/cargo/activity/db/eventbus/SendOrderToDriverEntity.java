/*
 * Pairs an orderId with a driverId, both strings, in one object.
 */
package com.ixtano.cargo.activity.db.eventbus;

import java.io.Serializable;

public class SendOrderToDriverEntity implements Serializable
{
    public String orderId;

    public String driverId;
}
