/*
 * Serializable option entry that pairs an index with a field name and value.
 */
package com.ixtano.cargo.activity.db.entity;

import java.io.Serializable;

public class CarLengthEntity implements Serializable{
    public String fieldValue;
    public int index;
    public String fieldName;
}
