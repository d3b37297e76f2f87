package com.ixtano.cargo.activity.db.entity;

/**
 * A picture on the device; an empty path marks the camera tile.
 */
public class ImageEntity {

    public long id;
    public String name;
    /**
     * Read only through getPath; id and name are set directly.
     */
    private String path;

    public ImageEntity(long id, String name, String path) {
        this.id = id;
        this.name = name;
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
