/*
 * Splash screen that turns into the login form when needed. onCreate starts a 1.5 s timer and, at
 * the same time, tries the saved credentials. Each side sets its Boolean flag (isWelcome or
 * isLogin) and calls action, which acts only once both are non-null, so the splash stays for at
 * least 1.5 s and until the login answers. A successful login goes to LoginActivity.goLoginFinish;
 * otherwise action swaps in the login layout with the password blanked. Logins typed into that
 * form go through onLogin and actionGo, which react at once because the timer has already fired.
 */
package com.galdalia.aedu.view.other;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.galdalia.aedu.Action.NetAction;
import com.galdalia.aedu.BR;
import com.galdalia.aedu.R;
import com.galdalia.aedu.databinding.ActivityLoginBinding;
import com.galdalia.aedu.model.UserModel;
import com.galdalia.aedu.utils.SharedDate;
import com.galdalia.aedu.view.base.BaseActivity;
import com.galdalia.libas.utils.DialogUtil;
import com.galdalia.libs.core.Action3;
import com.galdalia.libs.utils.String.StringUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;

public class WelcomeActivity extends BaseActivity {
    private SharedDate sd;
    private UserModel userModel;
    private Handler handler = new Handler();
    /**
     * Tri-state flags: null means not known yet, and action waits while either is null.
     */
    private Boolean isLogin = null;
    private Boolean isWelcome = null;
    // 申请权限的请求码
    final int REQUEST_WRITE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);

        sd = new SharedDate(this);

        NetAction.build().home();

        userModel = new UserModel();
        userModel.setOnForget(() ->
                DialogUtil.showAlertYesNo(that, "请联系管理员!", b -> {
                }));

        // With no saved credentials, checkRemember sets isLogin immediately without calling
        // action, so this timer alone shows the form after 1500 ms.
        handler.postDelayed(() -> {
            isWelcome = true;
            action();
        }, 1500);
        checkRemember();
    }

    private void pre() {
        // The result callback is set before the request so it is in place when the answer comes;
        // only a grant for REQUEST_WRITE leads to the write.
        setToBackPermissionsDetail(new Action3<Integer, String[], int[]>() {
            @Override
            public void invoke(Integer integer, String[] permissions, int[] grantResults) {
                if (integer == REQUEST_WRITE) {
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        writeToSdCard();
                    }
                }
            }
        });
        // Below Android M, permissions are granted at install time, so the file is written
        // directly.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(that, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                    PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(that, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_WRITE);
            } else {
                writeToSdCard();
            }
        } else {
            writeToSdCard();
        }
    }

    public void checkRemember() {
        String username = sd.getString(LoginActivity.USERNAME);
        String pas = sd.getString(LoginActivity.PASSWORD);
        int type = sd.getInt(LoginActivity.TYPE);
        userModel.setUsername(username);
        userModel.setPassword(pas);
        userModel.setType(type);
        // An empty username or password counts as not logged in, with no network call.
        if (StringUtil.isEmpty(username) || StringUtil.isEmpty(pas)) {
            isLogin = false;
        } else {
            switch (userModel.getType()) {
                case 0:
                    NetAction.build().login(username, pas, () -> {
                        isLogin = true;
                        action();
                    }, m -> {
                        isLogin = false;
                        action();
                    });
                    break;
                case 1:
                    NetAction.build().loginAdmin(userModel.getUsername(), userModel.getPassword(),
                            () -> {
                                isLogin = true;
                                action();
                            }, m -> {
                                isLogin = false;
                                action();
                            });
                    break;
            }
        }
    }

    /**
     * Mirrors LoginActivity.login, but saves the credentials in its own success callback. It
     * reports through actionGo rather than action because the form is already on screen.
     */
    public void onLogin(View v) {
        String username = userModel.getUsername();
        String pas = userModel.getPassword();
        int type = userModel.getType();
        switch (type) {
            case 0:
                NetAction.build().login(username, pas, () -> {
                    sd.setString(LoginActivity.USERNAME, userModel.getUsername());
                    sd.setString(LoginActivity.PASSWORD, userModel.getPassword());
                    sd.setInt(LoginActivity.TYPE, userModel.getType());
                    isLogin = true;
                    actionGo();
                }, m -> {
                    isLogin = false;
                    actionGo();
                });
                break;
            case 1:
                NetAction.build().loginAdmin(username, pas, () -> {
                    sd.setString(LoginActivity.USERNAME, userModel.getUsername());
                    sd.setString(LoginActivity.PASSWORD, userModel.getPassword());
                    sd.setInt(LoginActivity.TYPE, userModel.getType());
                    isLogin = true;
                    actionGo();
                }, m -> {
                    isLogin = false;
                    actionGo();
                });
                break;
        }
    }

    /**
     * Called by both the timer and the login callbacks, and whichever comes last proceeds. For
     * example, a login answer at 400 ms waits, and the timer at 1500 ms proceeds. On failure the
     * login layout is bound here, replacing the splash content set in onCreate.
     */
    public void action() {
        if (isLogin != null && isWelcome != null) {
            if (isLogin) {
                goAdmin();
            } else {
                // Blanks the password so the form never shows the stored one.
                userModel.setPassword("");
                ActivityLoginBinding bind = bind(R.layout.activity_login);
                bind.setVariable(BR.that, this);
                bind.setVariable(BR.model, userModel);
                // Set before the initial check here, so restoring the type fires it once and
                // writes the same value back.
                bind.radioType.setOnCheckedChangeListener((group, checkedId) -> {
                    if (checkedId == bind.radioButtonTeacher.getId()) {
                        userModel.setType(1);
                    } else if (checkedId == bind.radioButtonStudent.getId()) {
                        userModel.setType(0);
                    }
                });

                switch (userModel.getType()) {
                    case 0:
                        bind.radioButtonStudent.setChecked(true);
                        break;
                    case 1:
                        bind.radioButtonTeacher.setChecked(true);
                        break;
                }
            }
        }
    }

    public void actionGo() {
        // Both callers set isLogin just before calling this, so unboxing never meets null.
        if (isLogin) {
            goAdmin();
        } else {
            // No message is shown for an empty username, for example when login is tapped on a
            // blank form.
            if (StringUtil.isNoEmpty(userModel.getUsername()))
                show("账号/密码错误！");
        }
    }

    public void goAdmin() {
        LoginActivity.goLoginFinish(that, userModel.getType());
    }

    /**
     * Writes a fixed text to a.txt in the external storage root, only when storage is mounted;
     * exceptions are printed and ignored.
     */
    public void writeToSdCard() {
        //获取SD卡的状态  mounted 已装载
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            File sdFile = Environment.getExternalStorageDirectory();
            File path = new File(sdFile, "a.txt");
            try {
                FileOutputStream fileOutputStream = new FileOutputStream(path);
                //写出
                String content = "hello";
                fileOutputStream.write(content.getBytes());
                fileOutputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Reads a.txt back, joining lines with no separator, so "ab\ncd" gives "abcd". It returns an
     * empty string when storage isn't mounted, and whatever was read so far if reading fails.
     */
    public String readToSdCard() {
        StringBuilder builder = null;
        //获取SD卡的状态  mounted 已装载
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            File sdFile = Environment.getExternalStorageDirectory();
            File path = new File(sdFile, "a.txt");
            builder = new StringBuilder();
            try {
                FileInputStream fileInputStream = new FileInputStream(path);
                BufferedReader reader = new BufferedReader(new InputStreamReader(fileInputStream));
                String len;
                while ((len = reader.readLine()) != null) {
                    builder.append(len);
                }
                reader.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return builder == null ? "" : builder.toString();
    }

}
