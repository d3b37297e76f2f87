/*
 * Carries one int type code in a serializable object.
 */
package com.ixtano.cargo.activity.db.eventbus;

import java.io.Serializable;

public class RefreshAccountDetailEntity implements Serializable
{
    /**1 重新登录*/
    public int type;
}
