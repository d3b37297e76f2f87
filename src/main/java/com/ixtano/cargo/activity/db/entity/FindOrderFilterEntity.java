/*
 * Serializable filter values, all strings, covering areas, car shape and length, and goods name.
 */
package com.ixtano.cargo.activity.db.entity;

import java.io.Serializable;

public class FindOrderFilterEntity implements Serializable {

    public String startArea;
    public String carShape;
    public String goodsName;
    public String endArea;
    public String carLength;
}
