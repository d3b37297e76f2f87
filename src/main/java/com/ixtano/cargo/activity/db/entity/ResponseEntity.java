/*
 * Generic wrapper whose results field holds a payload of a type T chosen by the caller.
 */
package com.ixtano.cargo.activity.db.entity;

public class ResponseEntity<T> {

    public String message;
    public T results;
    public String code;
    public String category;
    public VersionEntity version;
}
