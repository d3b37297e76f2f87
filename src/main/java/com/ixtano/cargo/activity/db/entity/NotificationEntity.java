/*
 * Serializable notification record with title, content and extras as strings, plus int status and
 * isDelete flags and member and role ids.
 */
package com.ixtano.cargo.activity.db.entity;

import java.io.Serializable;

public class NotificationEntity implements Serializable {

    public String updateDt;
    public String sendType;
    public int isDelete;
    public String id;
    public String roleCode;
    public String roleId;
    public String memberId;
    public int status;
    public String extras;
    public String content;
    public String createDt;
    public String title;
}
