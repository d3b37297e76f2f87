/*
 * Pairs a status code, kept as a string, with a msg text.
 */
package com.ixtano.cargo.activity.db.entity;

import java.io.Serializable;

public class VerifyStatusEntity implements Serializable {
    //0=正常,1=待审核,2=审核未通过
    public String status;
    public String msg;
}
