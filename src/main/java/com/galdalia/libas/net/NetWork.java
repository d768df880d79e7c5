/*
 * Runs each network request on its own new thread and posts the result to a callback through one
 * Handler, so callbacks run on the thread that built the NetWork. Request and download work goes
 * to NetUtil, and ImageUtil decodes the bytes. The download and upload variants can also report
 * progress: the download ones post each (sum, count) pair through the same Handler. The Temp
 * variants look for a file at the target path first and only download when it is missing.
 */
package com.galdalia.libas.net;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import com.galdalia.libas.utils.ImageUtil;
import com.galdalia.libs.core.Action1;
import com.galdalia.libs.core.Action2;
import com.galdalia.libs.net.NetUtil;

import java.io.File;

public class NetWork {

    /**
     * A no-argument Handler binds to the Looper of the constructing thread, so a NetWork must be
     * created on a thread that has one, such as the UI thread. Every posted callback runs there.
     */
    private Handler handler = new Handler();
    /**
     * One NetUtil instance is shared by every worker thread, so concurrent calls use it at the
     * same time.
     */
    private NetUtil netUtil = new NetUtil();


    /**
     * then gets whatever doPost returns. Nothing here catches exceptions, so if doPost throws, the
     * worker thread ends and then is never called.
     */
    public void post(String urlStr, String parm, Action1<String> then) {
        new Thread(() -> {
            String html = netUtil.doPost(urlStr, parm);
            handler.post(() -> then.invoke(html));
        }).start();
    }

    public void get(String urlStr, Action1<String> then) {
        new Thread(() -> {
            String html = netUtil.doGet(urlStr);
            handler.post(() -> then.invoke(html));
        }).start();
    }

    public void post(String urlStr, Action1<String> then) {
        new Thread(() -> {
            String html = netUtil.doPost(urlStr);
            handler.post(() -> then.invoke(html));
        }).start();
    }


    /**
     * When no bytes arrive, decoding is skipped and action1 gets null.
     */
    public void getBitmap(String url, Action1<Bitmap> action1) {
        new Thread(() -> {
            byte[] data = NetUtil.getUrlByte(url);
            Bitmap bitmap = null;
            if (data != null) {
                bitmap = ImageUtil.byteToBitmap(data);
            }
            // The lambda can capture only an effectively final local, and bitmap is reassigned
            // above, so it is copied first.
            Bitmap finalBitmap = bitmap;
            handler.post(() -> {
                action1.invoke(finalBitmap);
            });
        }).start();
    }

    public void getDrawable(String url, Action1<Drawable> action1) {
        new Thread(() -> {
            byte[] data = NetUtil.getUrlByte(url);
            Drawable drawable = null;
            if (data != null) {
                drawable = ImageUtil.byteToDrawable(data);
            }
            Drawable finalDrawable = drawable;
            handler.post(() -> {
                action1.invoke(finalDrawable);
            });
        }).start();
    }

    public void downFile(String urlstr, String pathName,
                         boolean isOver, Action1<File> action1) {
        new Thread(() -> {
            File file = NetUtil.downFile(urlstr, pathName, isOver);
            handler.post(() -> {
                action1.invoke(file);
            });
        }).start();
    }

    /**
     * Each progress pair is posted while the download runs, before the final post. Handler
     * messages run in FIFO order, so every actSumCount call runs before action1.
     */
    public void downFile(String urlstr, String pathName,
                         boolean isOver, Action1<File> action1,
                         Action2<Long, Long> actSumCount) {
        new Thread(() -> {
            File file = NetUtil.downFile(urlstr, pathName, isOver, (sum, count) -> {
                handler.post(() ->
                        actSumCount.invoke(sum, count));
            });
            handler.post(() -> {
                action1.invoke(file);
            });
        }).start();
    }

    /**
     * Unlike the other callbacks, actLenSum goes straight to NetUtil without the Handler, so it is
     * invoked on the worker thread and must not touch views directly.
     */
    public void doUploadFile(String urlstr, File file, Action1<String> then, Action2<Long, Long> actLenSum) {
        new Thread(() -> {
            String html = netUtil.doUploadFile(urlstr, file, actLenSum);
            handler.post(() -> {
                then.invoke(html);
            });
        }).start();
    }

    /**
     * If a file already exists at pathName, it is handed back as is, whatever the url, and no
     * download or progress report happens.
     */
    public void downFileTemp(String urlstr, String pathName,
                             Action1<File> action1, Action2<Long, Long> action2,
                             Action1<Boolean> actIsExit) {
        new Thread(() -> {
            File temp = new File(pathName);
            if (temp.exists()) {
                handler.post(() -> {
                    action1.invoke(temp);
                });
            } else {
                // The last argument reports progress; each pair is reposted so action2 runs on the
                // Handler thread.
                File file = NetUtil.downFile(urlstr, pathName, false,
                        (sum, count) -> {
                            handler.post(() -> {
                                action2.invoke(sum, count);
                            });
                        });
                // A null result or a path that still does not exist after the download is reported
                // as action1(null).
                if (file != null && file.exists()) {
                    handler.post(() -> {
                        action1.invoke(file);
                    });
                } else {
                    handler.post(() -> {
                        action1.invoke(null);
                    });
                }
            }
        }).start();
    }

    /**
     * A cached file and a fresh download are both decoded on the worker thread.
     */
    public void downBitmapTemp(String urlstr, String pathName,
                               Action1<Bitmap> action1) {
        new Thread(() -> {
            File temp = new File(pathName);
            if (temp.exists()) {
                Bitmap bitmap = ImageUtil.getPhotoFromSDCard(temp.getPath());
                handler.post(() -> {
                    action1.invoke(bitmap);
                });
            } else {
                // Downloads without a progress callback and passes false for isOver, the same flag
                // downFileTemp uses.
                File file = NetUtil.downFile(urlstr, pathName, false);
                if (file != null && file.exists()) {
                    Bitmap bitmap = ImageUtil.getPhotoFromSDCard(file.getPath());
                    handler.post(() -> {
                        action1.invoke(bitmap);
                    });
                } else {
                    handler.post(() -> {
                        action1.invoke(null);
                    });
                }
            }
        }).start();
    }

}
