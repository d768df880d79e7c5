/*
 * Central client for the app server. It builds every endpoint URL from one host, keeps a single
 * lazily created instance that wraps a NetWork, and holds login state in static fields. A login
 * posts the credentials, parses the Msg reply with Gson, and stores the returned id as token and a
 * role flag in tokenType. Later get and post calls append that token to each request. getUser
 * caches the student profile in a static field and getUserNow refreshes it, while loginout drops
 * both the instance and the cache. Callers must log in before making other requests, because token
 * starts empty.
 */
package com.galdalia.aedu.Action;

import android.graphics.Bitmap;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galdalia.IConst;
import com.galdalia.aedu.entity.Msg;
import com.galdalia.aedu.utils.JsonUtil;
import com.galdalia.libas.net.NetWork;
import com.galdalia.libs.core.Action;
import com.galdalia.libs.core.Action1;
import com.galdalia.libs.net.NetUtil;
import com.galdalia.libs.utils.String.StringUtil;

import demo.sg_classes_student;
import demo.sg_user;

public class NetAction {

    /**
     * Base for the file folders; the three upload paths below are built on it.
     */
    public static final String public_ = "http://edu-server.example/edu/public/";

    //上传组件
    public static final String upload_ = public_ + "data/upload/";
    public static final String quebaseupload_ = public_ + "data/quebaseupload/";
    public static final String queupload_ = public_ + "data/queupload/";


    //服务器
    public static final String host = "http://edu-server.example/edu/public";
    /**
     * Every endpoint below is built on this prefix except build_addLog, which uses host directly.
     */
    public static final String host_appstudent = host + "/appstudent";

    //网络访问接口
    public static final String home_index = host_appstudent + "/Home/index";
    public static final String table_get = host_appstudent + "/table/get";

    public static final String section_getSectionOne = host_appstudent + "/section/getSectionOne";
    public static final String section_getSection = host_appstudent + "/section/getSection";
    public static final String section_getListAssetsOne = host_appstudent + "/section/getListAssetsOne";

    public static final String classroom_detail = host_appstudent + "/classroom/detail";
    public static final String classroom_detailAll = host_appstudent + "/classroom/detailAll";
    public static final String classroom_detailAllCount = host_appstudent + "/classroom/detailAllCount";

    public static final String sign_add = host_appstudent + "/sign/add";
    public static final String sign_getState = host_appstudent + "/sign/getState";
    public static final String sign_getSignRecord = host_appstudent + "/sign/getSignRecord";

    public static final String paper_getQuestion = host_appstudent + "/paper/getQuestion";
    public static final String paper_submitPaper = host_appstudent + "/paper/submitPaper";

    public static final String changePassword = host_appstudent + "/User/changePassword";
    public static final String changePasswordAdmin = host_appstudent + "/User/changePasswordAdmin";
    public static final String login = host_appstudent + "/User/login";
    public static final String loginAdmin = host_appstudent + "/User/loginAdmin";

    public static final String getUser = host_appstudent + "/User/getUserInfo";
    public static final String getUserAdmin = host_appstudent + "/User/getUserInfoAdmin";
    public static final String setUser = host_appstudent + "/User/setUser";

    public static final String versionCode = host_appstudent + "/setting/versionCode";

    public static final String experience = host_appstudent + "/User/experience";
    public static final String home = "http://edu-server.example/edu/public/?XDEBUG_SESSION_START=17624";

    public static final String classroomforum_get = host_appstudent + "/classroomforum/get";
    public static final String classroomforum_getLook = host_appstudent + "/classroomforum/getLook";
    public static final String classroomforum_getNoLook = host_appstudent + "/classroomforum/getNoLook";


    //(admin)

    public static final String admin_home_index = host_appstudent + "/Adminhome/index";
    public static final String admin_sign_getList = host_appstudent + "/Adminsign/getList";
    public static final String admin_sign_getListUser = host_appstudent + "/Adminsign/getListUser";
    public static final String admin_sign_getme = host_appstudent + "/Adminsign/getme";
    public static final String admin_sign_add = host_appstudent + "/Adminsign/add";
    public static final String admin_sign_stop = host_appstudent + "/Adminsign/stop";
    public static final String admin_classroom_detail = host_appstudent + "/classroom/detailAdmin";
    public static final String releasecheck_check = host_appstudent + "/releasecheck/check";

    public static final String classroomforumnotepad_detail = host_appstudent + "/Classroomforumnotepad/detail";
    public static final String classroomforumnotepad_add = host_appstudent + "/Classroomforumnotepad/adds";

    public static final String build_addLog = host + "/admin/build/addLog";


    public static final String Adminsign_adminAdd = host_appstudent + "/Adminsign/adminAdd";
    //!admin




    public static NetAction netAction;

    /**
     * loginAdmin sets tokenType to "1" and login sets it to "2"; before any login both role checks
     * return false because tokenType is empty.
     */
    public static boolean roleAdmin() {
        return "1".equals(tokenType);
    }

    public static boolean roleStudent() {
        return "2".equals(tokenType);
    }

    /**
     * Clears the singleton and the cached student profile. token and tokenType keep their values
     * until the next login overwrites them, so the role checks still report the old role.
     */
    public static void loginout() {
        netAction = null;
        user = null;

    }


    //单例
    public static NetAction build() {
        // Double-checked creation: the outer check skips locking once an instance exists, and the
        // inner check under the lock stops two threads from each creating one.
        if (netAction == null) {
            synchronized (NetAction.class) {
                if (netAction == null) {
                    netAction = new NetAction();
                }
            }
        }
        return netAction;
    }

    /**
     * Shortcut to the singleton's NetWork, creating the singleton first if needed.
     */
    public static NetWork net() {
        return build().netWork;
    }


    /**
     * Cached student profile shared by every caller. login, getUser and getUserNow fill it, and
     * loginout clears it.
     */
    private static sg_classes_student user;

    private NetWork netWork = new NetWork();

    /**
     * get and both post overloads append this value to every request; login sets it to the account
     * id.
     */
    public static String token = "";
    public static String TOKEN = "token";

    public static String tokenType = "";//1管理员/2普通用户

    /**
     * Adds the token to the form parameters. For example, parm "ep=5" with token "42" becomes
     * "ep=5&token=42", and an empty parm gives "&token=42".
     */
    public void post(String urlStr, String parm, Action1<String> then) {
        netWork.post(urlStr, String.format("%s&token=%s", parm, token), then);
    }

    public void get(String urlStr, Action1<String> then) {
        // Picks the separator so the query stays well formed: "…/get" becomes "…/get?token=42",
        // and "…/get?id=3" becomes "…/get?id=3&token=42".
        if (urlStr.contains("?")) {
            netWork.get(String.format("%s&token=%s", urlStr, token), then);
        } else {
            netWork.get(String.format("%s?token=%s", urlStr, token), then);
        }
    }

    public void post(String urlStr, Action1<String> then) {
        // Same separator rule as get; with no parameter string, the token goes on the URL.
        if (urlStr.contains("?")) {
            netWork.post(String.format("%s&token=%s", urlStr, token), then);
        } else {
            netWork.post(String.format("%s?token=%s", urlStr, token), then);
        }
    }

    public void login(String username, String password, Action isLogin, Action1<String> isLoginErr) {

        // If StringUtil.isNoEmpty rejects either field, the error callback runs at once with a
        // fixed message and nothing is sent.
        if (StringUtil.isNoEmpty(username) && StringUtil.isNoEmpty(password)) {
            // Calls netWork directly rather than this.post, so the login request carries no token.
            netWork.post(login, NetUtil.serUrlParam("username", username, "password", password), html -> {
                // The reply is parsed twice. The first parse, as Msg<String>, reads the success
                // flag and the error text; on success the second parse, as
                // Msg<sg_classes_student>, reads the profile.
                Msg<String> msg = JsonUtil.msgString(html);
                if (msg.isSuccess()) {
                    Msg<sg_classes_student> msgUser = new Gson().fromJson(html, new TypeToken<Msg<sg_classes_student>>() {
                    }.getType());
                    user = msgUser.getData();

                    token = user.getId(); //这里用，id作为token。
                    // Marks the session as a normal user, so roleStudent() returns true from here
                    // on.
                    tokenType = "2";

                    // The callback runs only after token and tokenType are set, so any request
                    // made inside it already carries the new token.
                    isLogin.invoke();
                } else {
                    // On failure, the server's data field is passed on as the error text.
                    isLoginErr.invoke(msg.getData());
                }
            });
        } else {
            isLoginErr.invoke("账号密码空！");
        }
    }


    /**
     * Same flow as login, but the reply data is read as sg_user and tokenType becomes "1".
     */
    public void loginAdmin(String username, String password, Action isLogin, Action1<String> isLoginErr) {

        if (StringUtil.isNoEmpty(username) && StringUtil.isNoEmpty(password)) {
            netWork.post(loginAdmin, NetUtil.serUrlParam("username", username, "password", password), html -> {
                Msg<String> msg = JsonUtil.msgString(html);
                if (msg.isSuccess()) {
                    Msg<sg_user> msgUser = new Gson().fromJson(html, new TypeToken<Msg<sg_user>>() {
                    }.getType());
                    // This local variable shadows the static user field, so the admin profile is
                    // not cached and getUser still returns any earlier student profile.
                    sg_user user = msgUser.getData();

                    token = user.getId(); //这里用，id作为token。
                    tokenType = "1";

                    isLogin.invoke();
                } else {
                    isLoginErr.invoke(msg.getData());
                }
            });
        } else {
            isLoginErr.invoke("账号密码空！");
        }
    }

    /**
     * Calls back at once with the cached profile when one exists. Otherwise it posts with the
     * token, caches the result and then calls back. On an unsuccessful reply the callback is never
     * invoked, so callers should not wait on it.
     */
    public void getUser(Action1<sg_classes_student> callback) {
        if (user == null) {
            post(getUser, html -> {
                Msg<String> msg = JsonUtil.msgString(html);
                if (msg.isSuccess()) {
                    Msg<sg_classes_student> msgUser = new Gson().fromJson(html, new TypeToken<Msg<sg_classes_student>>() {
                    }.getType());
                    user = msgUser.getData();
                    callback.invoke(user);
                }
            });
        } else {
            callback.invoke(user);
        }
    }

    /**
     * Always makes a GET request and replaces the cache. Like getUser, it gives no callback when
     * the reply is not a success.
     */
    public void getUserNow(Action1<sg_classes_student> callback) {//强制刷新
        get(getUser, html -> {
            Msg<String> msg = JsonUtil.msgString(html);
            if (msg.isSuccess()) {
                Msg<sg_classes_student> msgUser = new Gson().fromJson(html, new TypeToken<Msg<sg_classes_student>>() {
                }.getType());
                user = msgUser.getData();
                callback.invoke(user);

            }
        });
    }

    /**
     * Requests the admin profile on every call and does not cache it; a failed reply produces no
     * callback.
     */
    public void getUserAdminNow(Action1<sg_user> callback) {//强制刷新
        get(getUserAdmin, html -> {
            Msg<String> msg = JsonUtil.msgString(html);
            if (msg.isSuccess()) {
                Msg<sg_user> msgUser = new Gson().fromJson(html, new TypeToken<Msg<sg_user>>() {
                }.getType());

                sg_user user = msgUser.getData();

                callback.invoke(user);

            }
        });
    }

    /**
     * The whole parsed Msg reaches the callback, so the caller sees both success and failure.
     */
    public void changePassword(String oldPwd, String newPwd, Action1<Msg<String>> callback) {
        post(changePassword, NetUtil.serUrlParam("oldPwd", oldPwd, "newPwd", newPwd), html -> {
            Msg<String> msg = JsonUtil.msgString(html);
            callback.invoke(msg);
        });
    }

    public void changePasswordAdmin(String oldPwd, String newPwd, Action1<Msg<String>> callback) {
        post(changePasswordAdmin, NetUtil.serUrlParam("oldPwd", oldPwd, "newPwd", newPwd), html -> {
            Msg<String> msg = JsonUtil.msgString(html);
            callback.invoke(msg);
        });
    }

    /**
     * Fire-and-forget call: the server reply is discarded.
     */
    public void experience() {
        post(NetAction.experience, html -> {
        });
    }

    /**
     * Sends ep as a form parameter, and post appends the token after it.
     */
    public void experience(String ep) {
        post(NetAction.experience, "ep=" + ep, html -> {
        });
    }

    /**
     * Posts to home with the token appended and ignores the reply.
     */
    public void home() {
        post(NetAction.home, html -> {
        });
    }

    /**
     * Normalises separators; for example, "data\a\b.png" becomes "data/a/b.png".
     */
    public static String urlFile(String url) {
        return url.replace("\\", "/");
    }


    /**
     * Saves a remote image into a temp file named by its last folder and file name, downloading it
     * through the singleton NetWork's downBitmapTemp.
     */
    public void downBitmapPhpTemp(String urlstr, Action1<Bitmap> callback) {

        urlstr = urlstr.replace("\\", "/");

        // Trace for "x/up/img.png": ix is 4, ips is "x/up", ix1 is 1, so pathName is
        // "/up/img.png". The URL needs at least two slashes; with fewer, a substring call gets -1
        // and throws StringIndexOutOfBoundsException.
        int ix = urlstr.lastIndexOf("/");
        String ips = urlstr.substring(0, ix);
        int ix1 = ips.lastIndexOf("/");
        String pathName = urlstr.substring(ix1);

        // net() goes through build(), so after loginout this may be a new NetWork rather than this
        // object's netWork.
        net().downBitmapTemp(urlstr, IConst.TEMP + pathName, callback);
    }


}
