/*
 * Launch entry point: it opens WelcomeActivity through BaseActivity's go and then finishes, so
 * pressing Back never returns here.
 */
package com.galdalia.aedu;

import android.os.Bundle;

import com.galdalia.aedu.view.base.BaseActivity;
import com.galdalia.aedu.view.other.WelcomeActivity;

public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //跳转欢迎界面
        go(WelcomeActivity.class);
        this.finish();
    }

}
