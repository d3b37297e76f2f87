/*
 * Pairs a list of DriverDetailEntity with two integer counts, allCount and unbind.
 */
package com.ixtano.cargo.activity.db.entity;

import java.io.Serializable;
import java.util.List;

public class UserDriverEntity implements Serializable
{
    public int allCount;
    public int unbind;
    public List<DriverDetailEntity> data;
}
