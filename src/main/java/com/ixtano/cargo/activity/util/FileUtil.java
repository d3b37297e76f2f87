/*
 * Builds paths under the app's own storage folder and writes text files there, creating any
 * missing parent folders first.
 */
package com.ixtano.cargo.activity.util;

import com.ixtano.cargo.activity.app.MyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Files under the app's data folder.
 */
public class FileUtil {

    /**
     * The app's own folder on external storage, ending with "/".
     */
    public static String getDataPath() {
        // getExternalFilesDir returns null when external storage is unavailable, which is why the
        // internal files folder is the fallback.
        File dir = MyApplication.getInstance().getExternalFilesDir(null);
        if (dir == null) {
            dir = MyApplication.getInstance().getFilesDir();
        }
        return dir.getAbsolutePath() + "/";
    }

    public static void createFolder(String path) {
        new File(path).mkdirs();
    }

    public static void createParentFolder(File file) throws IOException {
        File parent = file.getParentFile();
        // A parent that already exists passes. A parent that cannot be created turns into an
        // IOException, which stops the write before the file is opened.
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            throw new IOException("cannot create " + parent);
        }
    }

    public static void writeFile(String path, String content) {
        File file = new File(path);
        try {
            createParentFolder(file);
            FileOutputStream out = new FileOutputStream(file);
            try {
                // Null content writes an empty file. Otherwise the text is encoded as UTF-8 and
                // replaces any earlier content.
                out.write(content == null ? new byte[0] : content.getBytes("UTF-8"));
            } finally {
                out.close();
            }
        } catch (IOException e) {
            // Any IO failure is only printed, and the caller is not told.
            e.printStackTrace();
        }
    }

    public static File getFile(String path) {
        return new File(path);
    }
}
