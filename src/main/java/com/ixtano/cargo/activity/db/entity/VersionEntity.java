/*
 * Holds version, is_force and download as strings, so is_force is text and not a boolean.
 */
package com.ixtano.cargo.activity.db.entity;

import java.io.Serializable;

public class VersionEntity implements Serializable
{
    public String version;
    public String is_force;
    public String download;
}
