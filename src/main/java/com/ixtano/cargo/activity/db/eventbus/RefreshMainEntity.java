package com.ixtano.cargo.activity.db.eventbus;

import java.io.Serializable;

/**
 * 刷新页面
 */
public class RefreshMainEntity implements Serializable
{
}
