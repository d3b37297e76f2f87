/*
 * Serializable transfer request made only of strings, including count, type, sources and a token.
 */
package com.ixtano.cargo.activity.db.entity;

import java.io.Serializable;

public class PayTransferEntity implements Serializable{

    public String name;
    public String phone;
    public String memberId;
    public String count;
    public String type;
    public String sources;
    public String token;
}
