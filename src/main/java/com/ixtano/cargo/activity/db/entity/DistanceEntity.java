/*
 * Serializable route summary holding start and end locations, with distance and duration as longs.
 */
package com.ixtano.cargo.activity.db.entity;

import java.io.Serializable;

public class DistanceEntity implements Serializable {

    public MapLocationEntity end;
    public MapLocationEntity start;
    public long distance;
    public long duration;
}
