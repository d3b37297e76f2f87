/*
 * Holds a user's profile as public fields: gender is an int, area is a nested AreaTreeEntity and
 * the dates stay strings.
 */
package com.ixtano.cargo.activity.db.entity;

import java.io.Serializable;

public class UserEntity implements Serializable
{
    public String id;
    public String phone;
    public String niceName;
    public String email;
    public String birthday;
    public String avatar;
    public String idCard;
    public String address;
    public int gender;
    public AreaTreeEntity area;
    public String createDt;
}
