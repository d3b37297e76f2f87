/*
 * Serializable account entry with public fields and no logic. count and totalCount are doubles,
 * while ids and timestamps such as createDt and updateDt are kept as strings.
 */
package com.ixtano.cargo.activity.db.entity;

import java.io.Serializable;

public class AccountListEntity implements Serializable{

    public String results;
    public String updateDt;
    public String remark1;
    public String id;
    public String blankId;
    public String userSources;
    public String payNo;
    public String toId;
    public double count;
    public String formId;
    public int isDelete;
    public String remark;
    public double totalCount;
    public String createDt;
    public int payType;
    public int type;
    public String icon;
    public int status;
}
