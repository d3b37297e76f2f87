/*
 * Paged list wrapper that holds rows of type T with a total, an empty flag and PageToolsEntity
 * paging details.
 */
package com.ixtano.cargo.activity.db.entity;

import java.io.Serializable;
import java.util.List;

public class ResponseListEntity<T> implements Serializable {

    public int total;
    public List<T> rows;
    public PageToolsEntity pageTools;
    public boolean empty;
}
