/*
 * Carries phone, validateCode, pwd, newPwd and confirmPwd strings, with no checks of its own.
 */
package com.ixtano.cargo.activity.db.entity;

import java.io.Serializable;

public class UpdatePwdEntity implements Serializable {
    public String phone;
    public String validateCode;
    public String newPwd;
    public String confirmPwd;
    public String pwd;
}
