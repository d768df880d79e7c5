/*
 * Renames files by moving them into a directory named after the file's path without its extension,
 * or computes such a path without touching the disk. renameThink keeps the extension, rename drops
 * it, and convertName only builds the string. The instance method renameFile renames a file within
 * one directory.
 */
package com.galdalia.aedu.utils;

import com.galdalia.libs.utils.io.FileUtil;

import java.io.File;

public class ThinkFileUtil {
    /**
     * 文件名改名，自动创建目录。
     */
    static public File renameThink(File file, String rename) {
        if (file == null) {
            file = null;
        } else {
            String path = file.getPath();

            int dian = path.lastIndexOf(".");
            // With no dot in the file name, nothing is created and the same File is returned.
            if (dian > path.lastIndexOf("/")) {
                // dir is the path up to the last dot: for "a/b.jpg" with "x" it is "a/b",
                // FileUtil.createDir is called for it, and the file moves to "a/b/x.jpg".
                String dir = path.substring(0, dian);

                FileUtil.createDir(dir);

                String diff = path.substring(dian);
                File newfile = new File(dir + "/" + rename + diff);
                // The boolean result of renameTo is not used, so the returned File names the
                // target even if the move did not happen.
                file.renameTo(newfile);
                file = newfile;
            }

        }

        return file;

    }

    /**
     * 文件名改名，自动创建目录。
     */
    static public File rename(File file, String rename) {
        if (file == null) {
            file = null;
        } else {
            String path = file.getPath();

            int dian = path.lastIndexOf(".");
            // The last dot must come after the last slash; for "a.d/b" the dot is at index 1 and
            // the slash at 3, so the file is returned unchanged.
            if (dian > path.lastIndexOf("/")) {
                String dir = path.substring(0, dian);

                FileUtil.createDir(dir);

                // No extension is kept here, so "a/b.jpg" with "x" becomes "a/b/x".
                File newfile = new File(dir + "/" + rename);
                file.renameTo(newfile);
                file = newfile;
            }

        }

        return file;

    }

    /**
     * Only builds the string and touches no file. For example, "a/b.jpg" with "x" gives
     * "a/b/x.jpg". A path with no dot in the file name is returned unchanged.
     */
    static public String convertName(String pathName, String rename) {
        String convertName = pathName;
        int dian = convertName.lastIndexOf(".");
        if (dian > convertName.lastIndexOf("/")) {
            String dir = convertName.substring(0, dian);
            String diff = pathName.substring(dian);
            convertName = dir + "/" + rename + diff;

        }
        return convertName;
    }

    /**
     * Builds both Files under the same path; the rename happens only when the old file exists and
     * the new one does not, and when the old file is missing nothing happens.
     */
    public void renameFile(String path, String oldname, String newname) {
        if (!oldname.equals(newname)) {//新的文件名和以前文件名不同时,才有必要进行重命名
            File oldfile = new File(path + "/" + oldname);
            File newfile = new File(path + "/" + newname);
            if (oldfile.exists()) {//若在该目录下已经有一个文件和新文件名相同，则不允许重命名
                if (newfile.exists())
                    System.out.println(newname + "已经存在！");
                else {
                    oldfile.renameTo(newfile);
                }
            }
        } else {
            System.out.println("新文件名和旧文件名相同...");
        }
    }

}
