/*
 * Login screen and the post-login routine it shares with WelcomeActivity. onCreate restores the
 * last username and account type from SharedDate, binds UserModel to the layout, and keeps the
 * model's type in step with the radio group (0 for student, 1 for teacher). login picks the
 * student or admin endpoint by that type. On success isLogin saves the credentials under the keys
 * below, and goLoginFinish runs the version check, which ends by opening the home screen for that
 * type, then installs crash logging.
 */
package com.galdalia.aedu.view.other;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.galdalia.IConst;
import com.galdalia.aedu.Action.NetAction;
import com.galdalia.aedu.BR;
import com.galdalia.aedu.R;
import com.galdalia.aedu.databinding.ActivityLoginBinding;
import com.galdalia.aedu.model.UserModel;
import com.galdalia.aedu.utils.JsonUtil;
import com.galdalia.aedu.utils.SharedDate;
import com.galdalia.aedu.view.HomeActivity;
import com.galdalia.aedu.view.admin.AdminHomeActivity;
import com.galdalia.aedu.view.base.BaseActivity;
import com.galdalia.libas.error.CrashManager;
import com.galdalia.libas.utils.DialogUtil;
import com.galdalia.libas.utils.PhoneUtil;
import com.galdalia.libas.utils.UriUtil;
import com.galdalia.libas.view.BaseActionActivity;
import com.galdalia.libs.core.Action;
import com.galdalia.libs.math.Convert;
import com.galdalia.libs.net.NetUtil;
import com.galdalia.libs.utils.String.StringUtil;
import com.galdalia.libs.utils.io.FileUtil;

import java.io.File;

import demo.sg_app_build;

public class LoginActivity extends BaseActivity {

    /**
     * SharedDate keys also read by WelcomeActivity and BaseOnlineActivity; renaming one makes
     * saved logins unreadable there.
     */
    public static final String USERNAME = "USERNAME";
    public static final String PASSWORD = "PASSWORD";
    public static final String TYPE = "TYPE";

    public SharedDate sd;
    public UserModel userModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sd = new SharedDate(this);
        userModel = new UserModel();
        userModel.setOnForget(() ->
                DialogUtil.showAlertYesNo(that, "请联系管理员!", b -> {
                }));
        String username = sd.getString(USERNAME);
        userModel.setUsername(username);
        int type = sd.getInt(TYPE);
        userModel.setType(type);

        ActivityLoginBinding bind = bind(R.layout.activity_login);
        bind.setVariable(BR.that, this);
        bind.setVariable(BR.model, userModel);

        // Only 0 and 1 check a radio button; any other stored value leaves both unchecked while
        // the model keeps it.
        switch (userModel.getType()) {
            case 0:
                bind.radioButtonStudent.setChecked(true);
                break;
            case 1:
                bind.radioButtonTeacher.setChecked(true);
                break;
        }
        // Registered after the initial check, so restoring the saved type does not fire it; from
        // then on, each tap rewrites the model's type.
        bind.radioType.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == bind.radioButtonTeacher.getId()) {
                userModel.setType(1);
            } else if (checkedId == bind.radioButtonStudent.getId()) {
                userModel.setType(0);
            }
        });
    }

    public void onLogin(View v) {
        login();
    }

    public void login() {
        String username = userModel.getUsername();
        String pas = userModel.getPassword();
        int type = userModel.getType();
        // Any type other than 0 or 1 sends no request and shows nothing.
        switch (type) {
            case 0:
                NetAction.build().login(username, pas, this::isLogin, this::isLoginErr);
                break;
            case 1:
                NetAction.build().loginAdmin(username, pas, this::isLogin, this::isLoginErr);
                break;
        }
    }

    /**
     * Credentials are saved only after the server accepts them, so a failed attempt never
     * overwrites the last working login.
     */
    public void isLogin() {
        sd.setString(USERNAME, userModel.getUsername());
        sd.setString(PASSWORD, userModel.getPassword());
        sd.setInt(TYPE, userModel.getType());
        goLoginFinish(that, userModel.getType());
    }

    /**
     * The err text is ignored; every failure shows the same wrong account or password message.
     */
    public void isLoginErr(String err) {
        show("账号/密码错误！");
    }

    public static void goLoginFinish(BaseActionActivity activity, int type) {
        //app 新版本检查
        checkVersion(activity, type);
        //启动时错误
        errorLog(activity);
    }

    /**
     * Works on one SharedDate entry, "log". If an earlier run left crash text there, it appends
     * device details from PhoneUtil and posts the text, and clears the entry only inside the post
     * callback. It then installs a handler that appends each new crash to the same entry. Any
     * exception during setup is swallowed, so it never stops goLoginFinish.
     */
    private static void errorLog(BaseActionActivity activity) {
        try {
            SharedDate sd = new SharedDate(activity);
            String logs = sd.getString("log", "");
            //校园提交上次崩溃结果。
            if (StringUtil.isNoEmpty(logs)) {
                activity.show("发现上次启动异常退出，正在收集崩溃信息。");
                logs += "\n\n" + PhoneUtil.getDeail(activity);
                NetAction.net().post("http://school.example/edu/public/admin/build/addLog", NetUtil.serUrlParam("log", logs), html -> {
                    activity.show("收集完成，感谢您的宝贵数据。");
                    sd.setString("log", "");
                });
            }
            //记录本次的崩溃错误
            CrashManager.getInstance(activity).setUncaughtExceptionHandler((t, e) -> {
                String log = CrashManager.toLog(e);
                String logOld = sd.getString("log", "");
                // Crashes pile up separated by blank lines. For example, an empty entry plus crash
                // A gives "\n\nA", then crash B gives "\n\nA\n\nB", until an upload clears it.
                sd.setString("log", logOld + "\n\n" + log);
            });
        } catch (Exception e) {

        }

    }

    /**
     * The navigation action is built first, so every path ends in it: no installed version code, a
     * server version that is not newer, either answer to the update prompt, or an exception.
     */
    private static void checkVersion(BaseActionActivity activity, int type) {
        Action action = () -> {
            switch (type) {
                case 0:
                    activity.goc(HomeActivity.class);
                    break;
                case 1:
                    activity.goc(AdminHomeActivity.class);
                    break;
            }
        };
        try {
            NetAction.build().post("http://school.example/edu/public/appstudent/releasecheck/check", json -> {
                sg_app_build app_build = JsonUtil.build().fromJson(json, new TypeToken<sg_app_build>() {
                }.getType());
                Integer version = PhoneUtil.getVersionCode(activity);
                if (version != null) {
                    int to = Convert.toInt32(app_build.getVersion_code());
                    // For example, with installed version 12, a server version_code of "13" brings
                    // up the prompt, and "12" goes straight to the home screen.
                    if (to > version) {
                        DialogUtil.showAlertYesNo(activity, "程序有更新，是否立即下载更新！", b -> {
                            if (b) {//更新；
                                String fs = NetAction.urlFile(app_build.getUrl());
                                // Removes any earlier download with the same file name in
                                // IConst.TEMP, so the new file takes its place.
                                FileUtil.delFile(IConst.TEMP+"/"+new File(fs).getName());
                                NetAction.net().downFile("http://school.example/edu/public/data/upload/" + fs, IConst.TEMP+"/"+new File(fs).getName(), true, file -> {
                                    try {
                                        Intent intent = new Intent();
                                        // The file is opened with ACTION_VIEW as an APK install.
                                        // NEW_TASK is added because the intent may start after the
                                        // user has left this screen.
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        intent.setAction(Intent.ACTION_VIEW);
                                        Uri data = UriUtil.fromFile("com.galdalia.aedu", intent, activity, file);
                                        intent.setDataAndType(data, "application/vnd.android.package-archive");
                                        activity.startActivity(intent);
                                    } catch (Exception e) {
                                        activity.show("更新失败！");
                                    }
                                }, (sum, count) -> {

                                });
                            }
                            // Runs whatever the user chose, straight after downFile is called, so
                            // navigation does not wait for the download callback.
                            action.invoke();
                        });
                    } else {
                        action.invoke();
                    }
                } else {
                    action.invoke();
                }
            });
        } catch (Exception e) {
            // Even if starting the check throws, the user still reaches the home screen.
            action.invoke();
        }

    }
}
