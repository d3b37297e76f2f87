/*
 * Serializable area node whose childItem holds nested AreaTreeEntity nodes, so areas form a tree
 * of any depth.
 */
package com.ixtano.cargo.activity.db.entity;

import java.io.Serializable;
import java.util.List;

public class AreaTreeEntity implements Serializable{

    public String areaName;
    public int pcode;
    public String fullAddress;
    public int areaCode;
    public List<AreaTreeEntity> childItem;
}
