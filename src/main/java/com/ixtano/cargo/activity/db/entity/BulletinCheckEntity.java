/*
 * Serializable record of string fields that ties an order and a member to receipt and sign values.
 */
package com.ixtano.cargo.activity.db.entity;

import java.io.Serializable;

public class BulletinCheckEntity implements Serializable {

    public String id;
    public String receipt;
    public String sign;
    public String orderId;
    public String memberId;
}
