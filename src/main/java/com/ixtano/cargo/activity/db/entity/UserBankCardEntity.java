/*
 * Stores one bank card's names, cardNo, logo and owning memberId, all as plain strings.
 */
package com.ixtano.cargo.activity.db.entity;

import java.io.Serializable;

public class UserBankCardEntity implements Serializable
{
    public String id;
    public String bankName;
    public String bankLogo;
    public String cardNo;
    public String cardName;
    public String memberId;
    public String createDt;
}
