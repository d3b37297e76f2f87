/*
 * Carries one int type code in a serializable object.
 */
package com.ixtano.cargo.activity.db.eventbus;

import java.io.Serializable;

public class RequestPermissionEntity implements Serializable
{
    public int type;
}
