/*
 * Plays a Flash (SWF) file in a WebView through SwfPlayerHelper. onCreate reads the file path from
 * the FILE_PATH bundle value, and initSwf then configures the helper and starts playback. onResume
 * and onPause forward the activity lifecycle through SwfPlayerHelper.getInstance.
 */
package com.galdalia.aedu.view.preview;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.Toast;

import com.galdalia.aedu.R;
import com.galdalia.aedu.view.base.BaseActivity;
import com.yhd.swfplayer.SwfPlayerHelper;

public class FlashActivity extends BaseActivity {
    public String file_path;
    public static final String FILE_PATH = "FILE_PATH";
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flash);
        // 绑定UI
        webView = (WebView) findViewById(R.id.webView);
        // file_path must be read before initSwf, because playSwf receives it at the end of the
        // configuration chain.
        file_path = getBundleValue(FILE_PATH);
        initSwf();
    }

    /**
     * 配置webview：设置响应JS调用的对象名及其方法名，以及webview控件
     */
    private void initSwf() {
        SwfPlayerHelper.getInstance(getApplicationContext())
                .setJSCallClassName("jsCallClassName").setJSCallMethodName("jsCallMethodName")
                .setWebView(webView).setSwfPlayerCallBack(new SwfPlayerHelper.SwfPlayerCallBack() {
            @Override
            public void onCallBack(SwfPlayerHelper.CallBackState state, final Object... args) {
                // When the page calls an Android method with a parameter, its first argument is
                // shown as a long toast; other callback states are ignored.
                if (state == SwfPlayerHelper.CallBackState.JS_CALL_ANDROID_METHOD_WITH_PARAM) {

                    // The toast is posted with runOnUiThread so it is shown from the UI thread
                    // whatever thread delivers the callback.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // args[0] is cast to String, so a non-string argument throws
                            // ClassCastException.
                            Toast.makeText(getApplicationContext(), (String) args[0], Toast.LENGTH_LONG).show();

                        }
                    });

                }

            }

        })
                .playSwf(file_path);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 在Activity生命周期中传入控制
        SwfPlayerHelper.getInstance(getApplicationContext()).onResume();

    }

    /**
     * 在Activity生命周期中传入控制
     */
    @Override
    protected void onPause() {
        super.onPause();

        SwfPlayerHelper.getInstance(getApplicationContext()).onPause();

    }
}
