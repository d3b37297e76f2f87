/*
 * Serializable slide entry holding an index, image URLs, a title and body text, an int type with a
 * typeString companion, and a targetId.
 */
package com.ixtano.cargo.activity.db.entity;

import java.io.Serializable;

public class ScrollViewImageEntity implements Serializable{

    public int index;
    public String remark;
    public String createDt;
    public String imgUrl;
    public String typeString;
    public int type;
    public String imgUrlPath;
    public String body;
    public String bodyString;
    public String targetId;
    public String title;
}
