/*
 * Carries one int type code in a serializable object.
 */
package com.ixtano.cargo.activity.db.eventbus;

import java.io.Serializable;

/**
 * 认证公司刷新状态
 */
public class RefreshCompanyDetailEntity implements Serializable
{
    public int type;
}
