/*
 * Offers the same request API as NetAction, with the same endpoint names, but against its own
 * host, through a lazily created singleton wrapping a NetWork. It keeps no token or role: get and
 * post forward URLs and parameters unchanged, and login and loginAdmin only report success or
 * failure through their callbacks. getUser and getUserNow still cache the student profile in a
 * static field, and loginout clears that cache together with the instance. Image downloads map a
 * remote path to a local temp file the same way NetAction does.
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

public class NetActionBack {

    //服务器

    public static final String host = "http://10.0.2.2/edu/public";

    //本地组件
    public static final String public_ = host + "/";
    /**
     * File folders relative to public_, which is host followed by a trailing slash.
     */
    public static final String upload_ = public_ + "data/upload/";
    public static final String quebaseupload_ = public_ + "data/quebaseupload/";
    public static final String queupload_ = public_ + "data/queupload/";


    //网络访问接口
    public static final String home_index = host + "/appstudent/Home/index";
    public static final String table_get = host + "/appstudent/table/get";

    public static final String section_getSectionOne = host + "/appstudent/section/getSectionOne";
    public static final String section_getSection = host + "/appstudent/section/getSection";
    public static final String section_getListAssetsOne = host + "/appstudent/section/getListAssetsOne";

    public static final String classroom_detail = host + "/appstudent/classroom/detail";
    public static final String classroom_detailAll = host + "/appstudent/classroom/detailAll";

    public static final String sign_add = host + "/appstudent/sign/add";
    public static final String sign_getState = host + "/appstudent/sign/getState";
    public static final String sign_getSignRecord = host + "/appstudent/sign/getSignRecord";

    public static final String paper_getQuestion = host + "/appstudent/paper/getQuestion";
    public static final String paper_submitPaper = host + "/appstudent/paper/submitPaper";

    public static final String changePassword = host + "/appstudent/User/changePassword";
    public static final String changePasswordAdmin = host + "/appstudent/User/changePasswordAdmin";
    public static final String login = host + "/appstudent/User/login";
    public static final String loginAdmin = host + "/appstudent/User/loginAdmin";

    public static final String getUser = host + "/appstudent/User/getUserInfo";
    public static final String getUserAdmin = host + "/appstudent/User/getUserInfoAdmin";
    public static final String setUser = host + "/appstudent/User/setUser";
    public static final String versionCode = host + "/appstudent/setting/versionCode";

    public static final String experience = host + "/appstudent/User/experience";
    public static final String home = host + "/?XDEBUG_SESSION_START=17624";

    public static final String classroomforum_get = host + "/appstudent/classroomforum/get";
    public static final String classroomforum_getLook = host + "/appstudent/classroomforum/getLook";
    public static final String classroomforum_getNoLook = host + "/appstudent/classroomforum/getNoLook";


    //(admin)

    public static final String admin_home_index = host + "/appstudent/Adminhome/index";
    public static final String admin_sign_getList = host + "/appstudent/Adminsign/getList";
    public static final String admin_sign_getListUser = host + "/appstudent/Adminsign/getListUser";
    public static final String admin_sign_getme = host + "/appstudent/Adminsign/getme";
    public static final String admin_sign_add = host + "/appstudent/Adminsign/add";
    public static final String admin_sign_stop = host + "/appstudent/Adminsign/stop";
    public static final String admin_classroom_detail = host + "/appstudent/classroom/detailAdmin";
    public static final String releasecheck_check = host + "/appstudent/releasecheck/check";

    public static final String classroomforumnotepad_detail = host + "/appstudent/Classroomforumnotepad/detail";
    public static final String classroomforumnotepad_add = host + "/appstudent/Classroomforumnotepad/add";

    /**
     * The only endpoint outside the /appstudent prefix.
     */
    public static final String build_addLog = host + "/admin/build/addLog";


    public static final String Adminsign_adminAdd = host + "/appstudent/Adminsign/adminAdd";
    //!admin


    public static NetActionBack netAction;


    /**
     * Clears the instance and the cached profile; there is no token state in this class to reset.
     */
    public static void loginout() {
        netAction = null;
        user = null;


    }


    //单例
    public static NetActionBack build() {
        // Double-checked locking on the class object, so concurrent first calls still create a
        // single instance.
        if (netAction == null) {
            synchronized (NetActionBack.class) {
                if (netAction == null) {
                    netAction = new NetActionBack();
                }
            }
        }
        return netAction;
    }

    public static NetWork net() {
        return build().netWork;
    }


    /**
     * Profile cache private to this class and separate from NetAction's cache.
     */
    private static sg_classes_student user;

    private NetWork netWork = new NetWork();

    /**
     * Pass-through with no token appended, unlike NetAction.post.
     */
    public void post(String urlStr, String parm, Action1<String> then) {
        netWork.post(urlStr, parm, then);
    }

    /**
     * Forwards the URL exactly as given, with no token query parameter.
     */
    public void get(String urlStr, Action1<String> then) {
        netWork.get(urlStr, then);
    }

    public void post(String urlStr, Action1<String> then) {
        netWork.post(urlStr, then);
    }

    /**
     * Only checks the reply: a success flag triggers isLogin, any profile data is ignored, and
     * nothing is stored.
     */
    public void login(String username, String password, Action isLogin, Action1<String> isLoginErr) {

        // Blank credentials fail at once with a fixed message and no request is sent.
        if (StringUtil.isNoEmpty(username) && StringUtil.isNoEmpty(password)) {
            netWork.post(login, NetUtil.serUrlParam("username", username, "password", password), html -> {
                Msg<String> msg = JsonUtil.msgString(html);
                if (msg.isSuccess()) {
                    isLogin.invoke();
                } else {
                    // The server's data field becomes the error message.
                    isLoginErr.invoke(msg.getData());
                }
            });
        } else {
            isLoginErr.invoke("账号密码空！");
        }
    }


    /**
     * Same as login but against the admin endpoint; nothing is stored on either outcome.
     */
    public void loginAdmin(String username, String password, Action isLogin, Action1<String> isLoginErr) {

        if (StringUtil.isNoEmpty(username) && StringUtil.isNoEmpty(password)) {
            netWork.post(loginAdmin, NetUtil.serUrlParam("username", username, "password", password), html -> {
                Msg<String> msg = JsonUtil.msgString(html);
                if (msg.isSuccess()) {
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
     * Calls back at once with the cached profile when one exists. Otherwise it posts, caches a
     * successful result and calls back. An unsuccessful reply never triggers the callback.
     */
    public void getUser(Action1<sg_classes_student> callback) {
        if (user == null) {
            netWork.post(getUser, html -> {
                Msg<String> msg = JsonUtil.msgString(html);
                if (msg.isSuccess()) {
                    // Second, typed parse of the same reply, done only after the first parse
                    // showed success.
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
     * Always makes a GET request and overwrites the cache on success.
     */
    public void getUserNow(Action1<sg_classes_student> callback) {//强制刷新
        netWork.get(getUser, html -> {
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
     * Requests the admin profile on every call; a failed reply gives no callback.
     */
    public void getUserAdminNow(Action1<sg_user> callback) {//强制刷新
        netWork.get(getUserAdmin, html -> {
            Msg<String> msg = JsonUtil.msgString(html);
            if (msg.isSuccess()) {
                Msg<sg_user> msgUser = new Gson().fromJson(html, new TypeToken<Msg<sg_user>>() {
                }.getType());

                // This local variable shadows the static field, so the admin profile goes to the
                // callback and is not cached.
                sg_user user = msgUser.getData();

                callback.invoke(user);

            }
        });
    }

    /**
     * The whole Msg reaches the callback, so the caller decides how to report a failure.
     */
    public void changePassword(String oldPwd, String newPwd, Action1<Msg<String>> callback) {
        netWork.post(changePassword, NetUtil.serUrlParam("oldPwd", oldPwd, "newPwd", newPwd), html -> {
            Msg<String> msg = JsonUtil.msgString(html);
            callback.invoke(msg);
        });
    }

    public void changePasswordAdmin(String oldPwd, String newPwd, Action1<Msg<String>> callback) {
        netWork.post(changePasswordAdmin, NetUtil.serUrlParam("oldPwd", oldPwd, "newPwd", newPwd), html -> {
            Msg<String> msg = JsonUtil.msgString(html);
            callback.invoke(msg);
        });
    }

    /**
     * Fire-and-forget posts; the reply is discarded.
     */
    public void experience() {
        netWork.post(NetActionBack.experience, html -> {
        });
    }

    public void home() {
        netWork.post(NetActionBack.home, html -> {
        });
    }

    /**
     * Converts backslashes to forward slashes; for example, "a\b.png" becomes "a/b.png".
     */
    public static String urlFile(String url) {
        return url.replace("\\", "/");
    }


    /**
     * Uses the same mapping as NetAction: "x/up/img.png" is saved to TEMP + "/up/img.png". A URL
     * with fewer than two slashes makes substring throw StringIndexOutOfBoundsException.
     */
    public void downBitmapPhpTemp(String urlstr, Action1<Bitmap> callback) {

        urlstr = urlstr.replace("\\", "/");

        // ix marks where the file name starts and ix1 where its parent folder starts; pathName
        // keeps both, with the leading slash.
        int ix = urlstr.lastIndexOf("/");
        String ips = urlstr.substring(0, ix);
        int ix1 = ips.lastIndexOf("/");
        String pathName = urlstr.substring(ix1);

        // net() returns the singleton's NetWork and rebuilds the singleton if loginout has cleared
        // it.
        net().downBitmapTemp(urlstr, IConst.TEMP + pathName, callback);
    }


}
