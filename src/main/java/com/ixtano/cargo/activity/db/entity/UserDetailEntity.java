/*
 * Combines a UserEntity, a UserAccountEntity and an int isSigned flag into one object.
 */
package com.ixtano.cargo.activity.db.entity;

import java.io.Serializable;

public class UserDetailEntity implements Serializable
{
    public UserEntity detail;
    public int isSigned;
    public UserAccountEntity account;
}
