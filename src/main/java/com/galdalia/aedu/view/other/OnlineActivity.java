/*
 * Adds nothing of its own: on create it only gets BaseOnlineActivity's automatic re-login and its
 * redirects.
 */
package com.galdalia.aedu.view.other;

import android.os.Bundle;

import com.galdalia.aedu.view.base.BaseOnlineActivity;

public class OnlineActivity extends BaseOnlineActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
}
