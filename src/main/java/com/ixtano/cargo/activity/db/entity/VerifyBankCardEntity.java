/*
 * Holds four bank card strings: logo, tel, type and bank.
 */
package com.ixtano.cargo.activity.db.entity;

import java.io.Serializable;

public class VerifyBankCardEntity implements Serializable
{
    public String logo;
    public String tel;
    public String type;
    public String bank;
}
