/*
 * Holds one account's figures as public fields: balance, points and margin are doubles, isDelete
 * is an int flag and the dates are strings.
 */
package com.ixtano.cargo.activity.db.entity;

import java.io.Serializable;

public class UserAccountEntity implements Serializable
{
    public String id;
    public String memberId;
    public String memberCode;
    public String accountName;
    public String subAccount;
    public double balance;
    public double points;
    public int isDelete;
    public String createDt;
    public String updateDt;
    public double margin;
}
