/*
 * Fetches content over HTTP. The single-argument downFile reads the whole response into one
 * string, and the file overloads pass the stream from getInputStreamFormUrl to
 * FileUtils.write2SDFromInput. The file overloads return 0 for success, 1 when the file already
 * exists and nothing is downloaded, and -1 when the write returns null. Connection and read errors
 * are printed and swallowed rather than thrown, so callers see an empty string or a null stream
 * instead.
 */
package com.galdalia.libs.net;

import com.galdalia.libs.utils.io.FileUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class DownloadUtil {
    /**
     * Returns an empty string if the URL is malformed or the connection fails, and partial text if
     * reading stops midway; readLine drops line terminators, so a body of "a\nb" comes back as
     * "ab".
     */
    public String downFile( String urlstr) {
        StringBuffer sb = new StringBuffer();
        String line = null;
        BufferedReader buffer = null;
        try {
            URL url = new URL(urlstr);
            HttpURLConnection urlConn = (HttpURLConnection) url.openConnection();
            // InputStreamReader without a charset decodes with the platform default encoding.
            buffer = new BufferedReader(new InputStreamReader(urlConn.getInputStream()));

            while ((line = buffer.readLine()) != null) {
                sb.append(line);
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                // buffer is still null when URL parsing or connecting failed, so only an opened
                // reader is closed.
                if (buffer != null) {
                    buffer.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return sb.toString();
    }
    public int downFile( String urlstr,String path,String fileName) {

        FileUtils fileUtils = new FileUtils();
        int result = 0;
        // path and fileName are joined as-is, so path must end with its own separator, e.g.
        // "/sdcard/" + "a.txt".
        if (fileUtils.isFileExist(path + fileName)) {
            result = 1;
        } else {
            InputStream inputStream = getInputStreamFormUrl(urlstr);
            File resultFile = fileUtils.write2SDFromInput(path, fileName, inputStream);
            if (resultFile == null) {
                result = -1;
            }
        }
        return result;
    }

    /**
     * With isOver true an existing file is deleted and fetched again; with isOver false this
     * matches the three-argument overload and returns 1.
     */
    public int downFile( String urlstr,String path,String fileName, boolean isOver) {
        FileUtils fileUtils = new FileUtils();
         int result = 0;
        if (fileUtils.isFileExist(path + fileName)) {
            if(isOver){
                File file = new File(path + fileName);
                file.delete();
            }else{
                result = 1;
                return result;
            }
        }
        InputStream inputStream = getInputStreamFormUrl(urlstr);
        File resultFile = fileUtils.write2SDFromInput(path, fileName, inputStream);
        if (resultFile == null) {
            result = -1;
        }
        return result;
    }


    /**
     * Returns the live response stream, or null when the URL is malformed or connecting fails;
     * nothing here closes it, so that is left to the caller.
     */
    public InputStream getInputStreamFormUrl( String urlstr) {
        InputStream urlStream = null;
        try {
            URL url = new URL(urlstr);
            HttpURLConnection urlConn = (HttpURLConnection) url.openConnection();
            urlStream = urlConn.getInputStream();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return urlStream;
    }
}
