/*
 * Re-logs in automatically on create with the username and password saved by LoginActivity,
 * opening HomeActivity on success. On failure it blanks the stored password and opens
 * LoginActivity.
 */
package com.galdalia.aedu.view.base;

import android.annotation.SuppressLint;
import android.os.Bundle;

import com.galdalia.aedu.Action.NetAction;
import com.galdalia.aedu.utils.SharedDate;
import com.galdalia.aedu.view.HomeActivity;
import com.galdalia.aedu.view.other.LoginActivity;

@SuppressLint("Registered")
public abstract class BaseOnlineActivity extends BaseActivity {
    public SharedDate sd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // sd has to exist before the login call, because isLoginErr writes through it.
        sd = new SharedDate(this);

        String username = sd.getString(LoginActivity.USERNAME);
        String password = sd.getString(LoginActivity.PASSWORD);
        NetAction.build().login(username, password, this::isLogin, this::isLoginErr);
    }

    public void isLogin() {
        goc(HomeActivity.class);
    }

    public void isLoginErr(String err) {
        sd.setString(LoginActivity.PASSWORD, "");
        goc(LoginActivity.class);
    }
}
