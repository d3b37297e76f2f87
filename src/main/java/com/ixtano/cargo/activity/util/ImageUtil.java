/*
 * Reads the device's picture list from the MediaStore provider and turns each row into an
 * ImageEntity holding its id, display name and file path.
 */
package com.ixtano.cargo.activity.util;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.ixtano.cargo.activity.db.entity.ImageEntity;

import java.util.ArrayList;
import java.util.List;

public class ImageUtil {

    /**
     * The device's pictures, newest first, at most limit of them.
     */
    public static List<ImageEntity> getImagesCursor(Context context, int limit) {
        List<ImageEntity> images = new ArrayList<>();
        String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.DATA};
        // Sorting by DATE_ADDED descending puts the newest pictures first, so the limit keeps the
        // latest ones.
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor == null) {
            return images;
        }
        try {
            // The size check comes first, so a limit of 0 or less reads no row. Column indexes 0
            // to 2 follow the order of the projection.
            while (images.size() < limit && cursor.moveToNext()) {
                images.add(new ImageEntity(cursor.getLong(0), cursor.getString(1), cursor.getString(2)));
            }
        } finally {
            cursor.close();
        }
        return images;
    }
}
