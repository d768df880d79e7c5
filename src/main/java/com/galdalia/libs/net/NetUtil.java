/*
 * Sends blocking HTTP requests over HttpURLConnection and reads whole responses into memory.
 * doPost and doGet go through request, which writes an optional form body and passes the
 * connection to readBody. doUploadFile builds a multipart body by hand and streams the file with
 * progress. downFile streams the body to a temporary file and renames it into place. Every path
 * returns null for a status outside 200 to 299.
 */
package com.galdalia.libs.net;

import com.galdalia.libs.core.Action2;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

/**
 * HTTP over HttpURLConnection, text in UTF-8. A failure (an I/O error or a non-2xx status) gives
 * null. One instance serves many threads at once, so all request state stays in locals.
 */
public class NetUtil {
    /**
     * Used for form bodies, multipart headers, response text and URL encoding alike.
     */
    private static final String CHARSET = "UTF-8";

    /**
     * parm is sent as the application/x-www-form-urlencoded body.
     */
    public String doPost(String url, String parm) {
        return request("POST", url, parm);
    }

    /**
     * A POST with an empty body.
     */
    public String doPost(String url) {
        // An empty string, unlike null, still takes the body branch, so a form Content-Type and
        // Content-Length 0 are sent.
        return request("POST", url, "");
    }

    public String doGet(String url) {
        // null tells request to send no body.
        return request("GET", url, null);
    }

    /**
     * Sends file as a multipart/form-data POST in one part named "file". progress runs on the
     * calling thread with (file length, bytes of the file sent so far).
     */
    public String doUploadFile(String url, File file, Action2<Long, Long> progress) {
        // The boundary comes from the clock and the file length, so it changes from call to call;
        // multipart needs it absent from the file's bytes.
        String boundary = "----" + Long.toHexString(System.nanoTime()) + Long.toHexString(file.length());
        InputStream in = null;
        try {
            String type = URLConnection.guessContentTypeFromName(file.getName());
            // The part headers end with a blank line, and the file's bytes follow straight after
            // it.
            byte[] head = ("--" + boundary + "\r\n"
                    + "Content-Disposition: form-data; name=\"file\"; filename=\"" + file.getName() + "\"\r\n"
                    + "Content-Type: " + (type != null ? type : "application/octet-stream") + "\r\n"
                    + "\r\n").getBytes(CHARSET);
            // The CRLF ends the file's bytes, and the closing delimiter with -- marks the last
            // part.
            byte[] tail = ("\r\n--" + boundary + "--\r\n").getBytes(CHARSET);
            long total = file.length();

            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            // The boundary in this header must match the one written in head and tail.
            conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
            // A fixed length streams the body as it is written, so progress follows the network.
            conn.setFixedLengthStreamingMode((int) (head.length + total + tail.length));

            in = new FileInputStream(file);
            OutputStream out = conn.getOutputStream();
            // Example for the declared length: a 150-byte head, a 10000-byte file and a 30-byte
            // tail give 10180; the bytes written must add up to exactly that.
            out.write(head);
            byte[] buffer = new byte[8192];
            long sent = 0;
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                sent += n;
                // Called after every buffer of up to 8192 bytes: a 20000-byte file reports 8192,
                // 16384 and 20000.
                progress.invoke(total, sent);
            }
            out.write(tail);
            // Closing the output finishes the request body; the response is read only after this.
            out.close();

            byte[] body = readBody(conn);
            return body == null ? null : new String(body, CHARSET);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            // Only the file stream is closed here; the request stream is closed above and the
            // response stream in readBody.
            close(in);
        }
    }

    /**
     * The whole body of a GET, or null on failure.
     */
    public static byte[] getUrlByte(String url) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            // No method is set, so the connection uses its default, GET.
            return readBody(conn);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static File downFile(String url, String pathName, boolean isOver) {
        return downFile(url, pathName, isOver, null);
    }

    /**
     * Downloads url to pathName, creating its directories. An existing file is returned as is
     * unless isOver, in which case it is replaced once the download has succeeded. The body goes
     * to a temporary file beside pathName first, so a failed download leaves nothing at pathName.
     * Returns null on failure. progress (may be null) gets (total, downloaded so far); total is -1
     * when the server sends no length.
     */
    public static File downFile(String url, String pathName, boolean isOver, Action2<Long, Long> progress) {
        File file = new File(pathName);
        // With isOver false an existing file is taken as complete and no request is made.
        if (file.exists() && !isOver) {
            return file;
        }
        // getAbsoluteFile lets a bare name such as "a.bin" resolve against the working directory,
        // so a parent exists.
        File dir = file.getAbsoluteFile().getParentFile();
        dir.mkdirs();
        File temp = null;
        InputStream in = null;
        OutputStream out = null;
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            int code = conn.getResponseCode();
            // The status is checked here instead of in readBody because the body goes to disk, not
            // into memory.
            if (code < 200 || code >= 300) {
                conn.disconnect();
                return null;
            }
            // getContentLength gives -1 when the length is unknown or larger than
            // Integer.MAX_VALUE.
            long total = conn.getContentLength();
            // Created in the target's own directory, so the rename below stays on one file system.
            temp = File.createTempFile("down", ".tmp", dir);
            in = conn.getInputStream();
            out = new FileOutputStream(temp);
            byte[] buffer = new byte[8192];
            long count = 0;
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                count += n;
                if (progress != null) {
                    progress.invoke(total, count);
                }
            }
            out.close();
            // Cleared so finally does not close it a second time.
            out = null;
            // The old file is removed only after the whole body has been written, so any earlier
            // failure leaves it untouched.
            if (file.exists()) {
                file.delete();
            }
            // temp is cleared on success so finally keeps the renamed file; every other exit
            // deletes temp in finally.
            if (temp.renameTo(file)) {
                temp = null;
                return file;
            }
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            close(in);
            close(out);
            if (temp != null) {
                temp.delete();
            }
        }
    }

    /**
     * Joins alternating keys and values as k1=v1&k2=v2. Each value goes through String.valueOf and
     * is URL-encoded in UTF-8; keys are used as they are. An unpaired last element is dropped.
     */
    public static String serUrlParam(Object... kv) {
        StringBuilder sb = new StringBuilder();
        // i + 1 < kv.length stops before a key with no value: ("a", 1, "b") gives "a=1".
        for (int i = 0; i + 1 < kv.length; i += 2) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            // Example: ("q", "a b", "n", null) gives "q=a+b&n=null", since URLEncoder writes a
            // space as + and String.valueOf(null) is "null".
            sb.append(kv[i]).append('=').append(encode(String.valueOf(kv[i + 1])));
        }
        return sb.toString();
    }

    /**
     * body null means no body (GET); otherwise it is sent as a form body.
     */
    private static String request(String method, String url, String body) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setRequestMethod(method);
            if (body != null) {
                byte[] data = body.getBytes(CHARSET);
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                // The length is counted in UTF-8 bytes, not characters: "é" takes 2 bytes.
                conn.setFixedLengthStreamingMode(data.length);
                OutputStream out = conn.getOutputStream();
                out.write(data);
                out.close();
            }
            // For GET nothing has been sent yet; getResponseCode in readBody sends the request.
            byte[] result = readBody(conn);
            return result == null ? null : new String(result, CHARSET);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The response body, or null for a non-2xx status.
     */
    private static byte[] readBody(HttpURLConnection conn) throws IOException {
        int code = conn.getResponseCode();
        // Example: 404 or 500 gives null, and so do 1xx and 3xx codes that reach this point.
        if (code < 200 || code >= 300) {
            // Releases the connection without reading the error body.
            conn.disconnect();
            return null;
        }
        InputStream in = conn.getInputStream();
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, n);
            }
            return bytes.toByteArray();
        } finally {
            in.close();
        }
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s, CHARSET);
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always supported
            throw new IllegalStateException(e.toString(), e);
        }
    }

    /**
     * Close failures are printed, not thrown, so a finally block cannot replace the result the
     * method returns.
     */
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
