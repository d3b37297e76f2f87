/*
 * Serializable pair of driver lists, split into has and not groups.
 */
package com.ixtano.cargo.activity.db.entity;

import java.io.Serializable;
import java.util.List;

public class DriverListEntity implements Serializable {

    public List<DriverDetailEntity> has;
    public List<DriverDetailEntity> not;
}
