/*
 * Serializable paging state: page number and size, start row, record counts and a queryTotalCount
 * flag.
 */
package com.ixtano.cargo.activity.db.entity;

import java.io.Serializable;

public class PageToolsEntity implements Serializable{

    public int startRow;
    public String url;
    public int recordCount;
    public int recordPage;
    public int pageNo;
    public int recordCountNo;
    public boolean queryTotalCount;
    public int pageSize;
}
