/*
 * Serializable holder for push fields: title, sound, mtype and referID, all strings.
 */
package com.ixtano.cargo.activity.db.entity;

import java.io.Serializable;

public class JPushEntity implements Serializable {

    public String title;
    public String sound;
    public String mtype;
    public String referID;
}
