/*
 * Carries one int index in a serializable object.
 */
package com.ixtano.cargo.activity.db.eventbus;

import java.io.Serializable;

public class MainTabEntity implements Serializable
{
    /**
     * 主页面
     */
    public int index;
}
