/*
 * Serializable location record in which longitude and latitude are doubles, while province, city,
 * the codes and formatted_address are strings.
 */
package com.ixtano.cargo.activity.db.entity;

import java.io.Serializable;

public class MapLocationEntity implements Serializable{

    public String province;
    public String city;
    public String adcode;
    public double longitude;
    public String formatted_address;
    public String citycode;
    public double latitude;
    public String location;
    public String level;
}
