/*
 * Copies an InputStream into a new file through an 8 KB buffer, always closing both streams
 * whether the copy succeeds or not; close logs instead of throwing so cleanup never hides the
 * result.
 */
package com.galdalia.libs.utils.io;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {
    public boolean isFileExist(String path) {
        return new File(path).exists();
    }

    /**
     * Copies in to dir + fileName (plain concatenation, so dir must end with a separator), creating
     * dir first. The stream is closed. Returns null on failure or when in is null.
     */
    public File write2SDFromInput(String dir, String fileName, InputStream in) {
        if (in == null) {
            return null;
        }
        OutputStream out = null;
        try {
            new File(dir).mkdirs();
            File file = new File(dir + fileName);
            out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // Closed here so a failing close turns into a null result, then nulled so the finally
            // block does not close it a second time.
            out.close();
            out = null;
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            close(out);
            // in is closed even though the caller opened it: the stream's ownership passes to this
            // method.
            close(in);
        }
    }

    private static void close(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
