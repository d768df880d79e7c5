/*
 * Profile-screen tests for both roles: the user data shown, the avatar upload from a picked
 * picture, password changes with their checks, the screen list kept for logout, cache clearing and
 * logging out. profile logs in with a role type, taps "个人信息" and returns the screen that was
 * started. The caller's variable type decides whether that is UserActivity (student, type 0) or
 * AdminUserActivity (teacher, type 1). change fills the password form and submits it. Results are
 * checked in toasts, in server rows, in the preferences and in files.
 */
package com.galdalia.aedu;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;

import com.galdalia.IConst;
import com.galdalia.aedu.Action.NetAction;
import com.galdalia.aedu.view.ChangePasswordActivity;
import com.galdalia.aedu.view.UserActivity;
import com.galdalia.aedu.view.admin.AdminChangePasswordActivity;
import com.galdalia.aedu.view.admin.AdminUserActivity;
import com.galdalia.aedu.view.other.LoginActivity;
import com.galdalia.libas.view.BaseActionActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ProfileTest extends AppTestBase {

    /**
     * T is inferred from the assignment at the call. Asking for the wrong role's screen fails
     * there with a cast error, not here.
     */
    private <T extends Activity> T profile(String username, int type) {
        Activity home = loginHome(username, type);
        click(home, "个人信息");
        return follow();
    }

    /**
     * The three shown EditTexts are taken in screen order: old password, new password, then the
     * repeat.
     */
    private static void change(Activity screen, String old, String neu, String again) {
        List<EditText> fields = shown(screen.getWindow().getDecorView(), EditText.class);
        fields.get(0).setText(old);
        fields.get(1).setText(neu);
        fields.get(2).setText(again);
        click(screen, "确认修改");
    }

    @Test
    public void theProfileShowsEachRolesUser() {
        UserActivity student = profile("student1", 0);
        // Only the student's profile shows an "ID: " line, as the teacher half of this test
        // asserts.
        waitFor(() -> texts(student).containsAll(List.of("张三", "ID: 2023001")));
        assertTrue(texts(student).containsAll(List.of("个人信息", "修改密码", "清除缓存", "退出登录")));

        AdminUserActivity teacher = profile("teacher1", 1);
        waitFor(() -> texts(teacher).contains("王老师"));
        assertFalse(texts(teacher).stream().anyMatch(t -> t.startsWith("ID: ")));
    }

    @Test
    public void aPickedPictureBecomesTheAvatar() throws Exception {
        UserActivity profile = profile("student1", 0);
        waitFor(() -> texts(profile).contains("张三"));
        File picked = new File(SDCARD, "picked.png");
        // The fixture picture is copied onto the simulated SD card so that it can be returned as a
        // file Uri.
        Files.copy(Paths.get("stubs/server/data/upload/avatar/s2.png"), picked.toPath());

        click(profile, "头像");
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Feeding the picked file back as the chooser's result starts the upload without a real
        // picker.
        shadowOf(profile).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // The student row's image column leaving its seeded value shows that the server stored the
        // new avatar.
        waitFor(() -> !"avatar/s1.png".equals(server.rows("sg_classes_student").get(0).get("image")));
        assertTrue(new File(IConst.PATH_ROOT + "/photo.png").exists());
        // The avatar view loads the new picture (into the image cache) from the new address.
        String avatar = server.rows("sg_classes_student").get(0).get("image");
        // The cached copy is named after the new image path, so the test waits for that exact file
        // under TEMP.
        waitFor(() -> new File(IConst.TEMP + "/" + avatar).exists());
    }

    @Test
    public void aStudentChangesThePasswordWhichThenLogsIn() {
        UserActivity profile = profile("student1", 0);
        ((ListView) profile.findViewById(R.id.listView_list)).performItemClick(null, 0, 0);
        ChangePasswordActivity screen = follow();
        // The checks run in this order: an empty old password, then mismatched new entries, then a
        // wrong old password rejected by the server, then success. Each step is seen through its
        // toast.
        change(screen, "", "abc", "abc");
        toast("请输入密码！");
        change(screen, "123456", "abc", "abd");
        toast("两次输入的密码不一致！");
        change(screen, "000000", "abc", "abc");
        toast("失败:原密码错误");
        change(screen, "123456", "abc", "abc");
        toast("修改密码成功！");
        // A successful change finishes the screen.
        assertTrue(screen.isFinishing());

        List<String> result = new ArrayList<>();
        // The success callback adds "in" and the failure callback adds its message. Exact equality
        // therefore proves that only a single success came back.
        NetAction.build().login("student1", "abc", () -> result.add("in"), result::add);
        waitFor(() -> result.equals(List.of("in")));
    }

    @Test
    public void aClosedScreenIsNoLongerHeldForLogout() {
        UserActivity profile = profile("student1", 0);
        ((ListView) profile.findViewById(R.id.listView_list)).performItemClick(null, 0, 0);
        ChangePasswordActivity screen = follow();
        destroy(screen);
        // Destroying a screen must take it off the profile's activity list and point lastThis back
        // at the profile.
        assertFalse(profile.getListActivity().contains(screen));
        assertEquals(profile, BaseActionActivity.lastThis);
    }

    @Test
    public void aTeacherChangesTheTeachersPassword() {
        AdminUserActivity profile = profile("teacher1", 1);
        ((ListView) profile.findViewById(R.id.listView_list)).performItemClick(null, 0, 0);
        AdminChangePasswordActivity screen = follow();
        // The '+' must reach the server unchanged, since the stored password is compared to the
        // exact text.
        change(screen, "123456", "t+2", "t+2");
        toast("修改密码成功！");
        assertEquals("t+2", server.rows("sg_user").get(0).get("password"));
    }

    @Test
    public void clearingTheCacheDeletesEverythingUnderTheAppFolder() throws Exception {
        UserActivity profile = profile("student1", 0);
        File cached = new File(IConst.TEMP + "/avatar/s9.png");
        cached.getParentFile().mkdirs();
        // A one-byte file in a subfolder of TEMP shows that nested content is removed too.
        Files.write(cached.toPath(), new byte[]{1});
        ((ListView) profile.findViewById(R.id.listView_list)).performItemClick(null, 1, 0);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否清空缓存！", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        toast("清空完成。");
        // The whole PATH_ROOT folder ends empty, not only the file made here.
        assertEquals(0, new File(IConst.PATH_ROOT).list().length);
    }

    @Test
    public void loggingOutOpensTheFilledLoginFormAndClosesTheRest() {
        Activity home = loginHome("teacher1", 1);
        click(home, "个人信息");
        AdminUserActivity profile = follow();
        click(profile, "退出登录");
        // Logging out blanks the saved password but leaves the username for the login form.
        assertEquals("", prefs().getString("PASSWORD", null));
        assertTrue(home.isFinishing() && profile.isFinishing());
        // NetAction.build() still returns an instance after logout.
        assertNotEquals(null, NetAction.build());
        LoginActivity login = follow();
        List<EditText> fields = shown(login.getWindow().getDecorView(), EditText.class);
        assertEquals("teacher1", fields.get(0).getText().toString());
        assertEquals("", fields.get(1).getText().toString());
        // The teacher radio button is checked because this login used type 1.
        assertTrue(((RadioButton) login.findViewById(R.id.radioButton_teacher)).isChecked());
    }
}
