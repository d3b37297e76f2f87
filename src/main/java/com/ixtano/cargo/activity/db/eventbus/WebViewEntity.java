/*
 * Carries one url string, and unlike the other classes here it is not Serializable.
 */
package com.ixtano.cargo.activity.db.eventbus;

public class WebViewEntity
{
    public String url;
}
