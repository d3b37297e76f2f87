/*
 * Wraps a single integer count in a serializable object.
 */
package com.ixtano.cargo.activity.db.entity;

import java.io.Serializable;

public class UserMessageCountEntitiy implements Serializable
{
    public int count;
}
