/*
 * Serializable login record made only of strings. It holds credentials such as password and
 * validateCode alongside tokens such as apiKey and refreshToken.
 */
package com.ixtano.cargo.activity.db.entity;

import java.io.Serializable;

public class LoginEntity implements Serializable{

    public String avatar;
    public String apiSecurity;
    public String realName;
    public String uid;
    public String phone;
    public String refreshToken;
    public String password;
    public String apiKey;
    public String validateCode;
}
