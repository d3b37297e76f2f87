/*
 * Serializable holder that carries only the demandId of an entry to delete.
 */
package com.ixtano.cargo.activity.db.entity;

import java.io.Serializable;

public class DeleteCommonEntity implements Serializable{
    public String demandId;
}
