/*
 * Serializable image entry that holds just an id and a url.
 */
package com.ixtano.cargo.activity.db.entity;

import java.io.Serializable;

public class GalleryEntity implements Serializable {

    public String id;
    public String url;
}
