// Plain stand-in for com.yhd.swfplayer.SwfPlayerHelper, the Flash (SWF) player helper, which no
// registry serves. It keeps the settings FlashActivity makes and reports an existing file as
// loaded through the callback, but plays nothing.
package com.yhd.swfplayer;

import android.content.Context;
import android.webkit.WebView;

import java.io.File;

public class SwfPlayerHelper {

    private static SwfPlayerHelper instance;

    private Context context;
    private String jsCallClassName;
    private String jsCallMethodName;
    private WebView webView;
    private SwfPlayerCallBack swfPlayerCallBack;
    private String path;

    private SwfPlayerHelper(Context context) {
        this.context = context;
    }

    /** One helper for the process; the first context given is kept. */
    public static synchronized SwfPlayerHelper getInstance(Context context) {
        if (instance == null) instance = new SwfPlayerHelper(context);
        return instance;
    }

    public SwfPlayerHelper setJSCallClassName(String jsCallClassName) {
        this.jsCallClassName = jsCallClassName;
        return this;
    }

    public SwfPlayerHelper setJSCallMethodName(String jsCallMethodName) {
        this.jsCallMethodName = jsCallMethodName;
        return this;
    }

    public SwfPlayerHelper setWebView(WebView webView) {
        this.webView = webView;
        return this;
    }

    public SwfPlayerHelper setSwfPlayerCallBack(SwfPlayerCallBack swfPlayerCallBack) {
        this.swfPlayerCallBack = swfPlayerCallBack;
        return this;
    }

    /**
     * Reports an existing file as LOADED (with its path as the argument); a missing file
     * reports nothing.
     */
    public void playSwf(String path) {
        if (path == null || !new File(path).isFile()) return;
        this.path = path;
        if (swfPlayerCallBack != null) swfPlayerCallBack.onCallBack(CallBackState.LOADED, path);
    }

    /** Nothing plays, so there is nothing to resume. */
    public void onResume() {
    }

    /** Nothing plays, so there is nothing to pause. */
    public void onPause() {
    }

    public interface SwfPlayerCallBack {
        void onCallBack(CallBackState state, Object... args);
    }

    public enum CallBackState {
        /** The file was found and counts as loaded; args[0] is its path. */
        LOADED,
        /** The page's script called the Java side with a parameter; args[0] is the parameter. */
        JS_CALL_ANDROID_METHOD_WITH_PARAM
    }
}
