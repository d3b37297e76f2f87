/*
 * Same shape as CarLengthEntity: an index plus a field name and value.
 */
package com.ixtano.cargo.activity.db.entity;

import java.io.Serializable;

public class CarTypeEntity implements Serializable {
    public int index;
    public String fieldValue;
    public String fieldName;
}
