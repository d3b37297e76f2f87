/*
 * Serializable set of VerifyStatusEntity values, one per company field of the same name, such as
 * licenseNo or avatarFile.
 */
package com.ixtano.cargo.activity.db.entity;

import java.io.Serializable;

public class CompanyValidateEntity implements Serializable {

    public VerifyStatusEntity antiidCardFile;
    public VerifyStatusEntity licenseNo;
    public VerifyStatusEntity idCard;
    public VerifyStatusEntity posidCardFile;
    public VerifyStatusEntity licenseFile;
    public VerifyStatusEntity name;
    public VerifyStatusEntity avatarFile;
}
