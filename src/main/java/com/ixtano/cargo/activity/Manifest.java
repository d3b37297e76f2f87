/*
 * Exposes the JPush message permission name as a single string constant.
 */
package com.ixtano.cargo.activity;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.ixtano.cargo.activity.permission.JPUSH_MESSAGE";
    }
}
