/*
 * Serializable check record holding a single receipt, a receiptList of strings and a sign.
 */
package com.ixtano.cargo.activity.db.entity;

import java.io.Serializable;
import java.util.List;

public class OrderCheckEntity implements Serializable {

    public String id;
    public List<String> receiptList;
    public String receipt;
    public String sign;
}
