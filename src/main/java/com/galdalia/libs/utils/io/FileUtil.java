/*
 * Thin wrappers over java.io.File that empty a directory tree, delete one path or create a
 * directory chain; every failure is ignored because the boolean results are dropped.
 */
package com.galdalia.libs.utils.io;

import java.io.File;

public class FileUtil {
    /**
     * Deletes everything below dirPath and keeps the directory itself.
     */
    public static void delAllFile(String dirPath) {
        File[] files = new File(dirPath).listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            // Children go first, because File.delete removes only an empty directory.
            if (f.isDirectory()) {
                delAllFile(f.getPath());
            }
            f.delete();
        }
    }

    public static void delFile(String path) {
        new File(path).delete();
    }

    public static void createDir(String path) {
        new File(path).mkdirs();
    }
}
