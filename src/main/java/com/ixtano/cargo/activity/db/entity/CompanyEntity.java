/*
 * Serializable company profile with public fields only. evaluation is a double, status is an int
 * and validate is a nested object; every other field is a string.
 */
package com.ixtano.cargo.activity.db.entity;

import java.io.Serializable;

public class CompanyEntity implements Serializable{

    public String remark;
    public String licenseFile;
    public String createDt;
    public String businessScope;
    public String creditLog;
    public String id;
    public String antiidCardFile;
    public double evaluation;
    public String transLicense;
    public String posidCardFile;
    public String licenseNo;
    public String name;
    public String transNo;
    public String creditCode;
    public String contactPhone;
    /**
     * Holds per-field verification states in a CompanyValidateEntity whose field names match this
     * class's fields.
     */
    public CompanyValidateEntity validate;
    public String creditEvaLog;
    public String creditEvaDate;
    public String idCard;
    public int status;
    public String memberId;
    public String address;
    public String avatarFile;
    public String contactName;
}
