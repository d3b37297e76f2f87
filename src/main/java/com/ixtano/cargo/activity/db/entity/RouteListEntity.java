/*
 * Serializable route between two AreaTreeEntity nodes, with an int distance and an id.
 */
package com.ixtano.cargo.activity.db.entity;

import java.io.Serializable;

public class RouteListEntity implements Serializable {

    public AreaTreeEntity endArea;
    public AreaTreeEntity startArea;
    public int distance;
    public String id;
}
