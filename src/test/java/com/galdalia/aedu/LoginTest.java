/*
 * Covers the way in to the app: a remembered login from saved preferences, the login forms, wrong
 * and empty credentials, the server's reply envelope, the update offer, crash-log upload, and what
 * the two home screens open. Forms are filled by the position of their visible fields and tapped
 * by their shown text. Each started activity is followed, or popped with nextStarted to check what
 * would open next.
 */
package com.galdalia.aedu;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;

import com.galdalia.aedu.Action.NetAction;
import com.galdalia.aedu.entity.Msg;
import com.galdalia.aedu.utils.JsonUtil;
import com.galdalia.aedu.view.ClassroomActivity;
import com.galdalia.aedu.view.HomeActivity;
import com.galdalia.aedu.view.UserActivity;
import com.galdalia.aedu.view.admin.AdminHomeActivity;
import com.galdalia.aedu.view.admin.AdminUserActivity;
import com.galdalia.aedu.view.other.LoginActivity;
import com.galdalia.aedu.view.other.WelcomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import demo.sg_user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class LoginTest extends AppTestBase {

    private Activity welcomeForm() {
        // The launcher activity starts the welcome screen, which shows its form later, so the
        // looper is advanced 1500 ms and the radio group is waited for.
        launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        Activity welcome = follow();
        idleFor(1500);
        waitFor(() -> welcome.findViewById(R.id.radio_type) != null);
        return welcome;
    }

    private static void fill(Activity form, String username, String password, boolean teacher) {
        // The first two visible EditTexts in layout order are taken as username and password.
        List<EditText> fields = shown(form.getWindow().getDecorView(), EditText.class);
        fields.get(0).setText(username);
        fields.get(1).setText(password);
        ((RadioButton) form.findViewById(teacher ? R.id.radioButton_teacher : R.id.radioButton_student)).setChecked(true);
    }

    @Test
    public void rememberedStudentLoginOpensTheStudentHomeWithTheirClassrooms() {
        HomeActivity home = loginHome("student1", 0);
        ListView list = home.findViewById(R.id.listView);
        waitFor(() -> list.getAdapter() != null);
        assertTrue(listTexts(list).contains("Java 程序设计（2301）"));
        assertTrue(texts(home).contains("我的课堂"));
        // A student session leaves tokenType at "2".
        assertEquals("2", NetAction.tokenType);
    }

    @Test
    public void rememberedTeacherLoginOpensTheTeacherHome() {
        AdminHomeActivity home = loginHome("teacher1", 1);
        ListView list = home.findViewById(R.id.listView);
        waitFor(() -> list.getAdapter() != null);
        assertTrue(listTexts(list).contains("数据库原理（2301）"));
        // For a teacher the token is the teacher's id, 101 in the server data.
        assertEquals("101", NetAction.token);
    }

    @Test
    public void refusedRememberedLoginShowsTheFormWithThePasswordCleared() {
        prefs().edit().putString("USERNAME", "student1").putString("PASSWORD", "wrong").putInt("TYPE", 0).commit();
        WelcomeActivity welcome = launch(new Intent(app, WelcomeActivity.class));
        idleFor(1500);
        waitFor(() -> welcome.findViewById(R.id.radio_type) != null);
        List<EditText> fields = shown(welcome.getWindow().getDecorView(), EditText.class);
        assertEquals("student1", fields.get(0).getText().toString());
        // The refused password is blanked while the username stays, and no home was started.
        assertEquals("", fields.get(1).getText().toString());
        assertNull(nextStarted());
    }

    @Test
    public void studentLogsInFromTheWelcomeFormAndTheCredentialsAreSaved() {
        // The second student row gets a password with & and +, characters that carry meaning in
        // URL-encoded data; logging in as student2 with it must still succeed.
        server.rows("sg_classes_student").get(1).put("password", "a&b+c");
        Activity form = welcomeForm();
        fill(form, "student2", "a&b+c", false);
        click(form, "登录");
        assertTrue(follow() instanceof HomeActivity);
        // The credentials are saved after the login exactly as typed, with TYPE 0 for a student.
        assertEquals("student2", prefs().getString("USERNAME", null));
        assertEquals("a&b+c", prefs().getString("PASSWORD", null));
        assertEquals(0, prefs().getInt("TYPE", -1));
    }

    @Test
    public void teacherLogsInFromTheLoginScreen() {
        prefs().edit().putString("USERNAME", "teacher1").putInt("TYPE", 1).commit();
        // Built directly rather than through launch, so it is not in the base class's controller
        // map and teardown leaves it alone.
        LoginActivity form = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The saved TYPE 1 selects the teacher radio button before anything is filled in.
        assertTrue(((RadioButton) form.findViewById(R.id.radioButton_teacher)).isChecked());
        fill(form, "teacher1", "123456", true);
        click(form, "登录");
        assertTrue(follow() instanceof AdminHomeActivity);
        assertEquals(1, prefs().getInt("TYPE", -1));
    }

    @Test
    public void wrongPasswordShowsTheToast() {
        Activity form = welcomeForm();
        fill(form, "student1", "nope", false);
        click(form, "登录");
        waitFor(() -> "账号/密码错误！".equals(ShadowToast.getTextOfLatestToast()));
        // The form stays, because no activity was started.
        assertNull(nextStarted());
    }

    @Test
    public void emptyNameOrPasswordNeverReachesTheServer() {
        List<String> errors = new ArrayList<>();
        // No waiting follows these calls, so each failure callback must run before login or
        // loginAdmin returns. A missing password and a missing username give the same message.
        NetAction.build().login("student1", "", () -> errors.add("logged in"), errors::add);
        NetAction.build().loginAdmin("", "123456", () -> errors.add("logged in"), errors::add);
        assertEquals(List.of("账号密码空！", "账号密码空！"), errors);
    }

    @Test
    public void envelopesDecideSuccess() {
        // code 1 means success and code 0 means failure, with data carrying the reason. A null
        // body, or one that is not JSON, also counts as failure rather than throwing.
        assertTrue(JsonUtil.msgString("{\"code\":1,\"message\":\"ok\",\"data\":\"x\"}").isSuccess());
        Msg<String> failed = JsonUtil.msgString("{\"code\":0,\"message\":\"原密码错误\",\"data\":\"原密码错误\"}");
        assertTrue(failed.isFail());
        assertEquals("原密码错误", failed.getData());
        assertTrue(JsonUtil.msgString(null).isFail());
        assertTrue(JsonUtil.msgString("<html>").isFail());
        String teacher = "{\"id\":\"101\",\"username\":\"teacher1\"}";
        // msg decodes data into the given class, and page decodes a data array of them.
        assertEquals("101", JsonUtil.msg("{\"code\":1,\"message\":\"ok\",\"data\":" + teacher + "}", sg_user.class).getData().getId());
        assertEquals("teacher1", JsonUtil.page("{\"data\":[" + teacher + "],\"total\":1}", sg_user.class).getData()[0].getUsername());
    }

    @Test
    public void forgotPasswordShowsTheDialog() {
        Activity form = welcomeForm();
        click(form, "忘记密码");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("请联系管理员!", org.robolectric.Shadows.shadowOf(dialog).getMessage().toString());
    }

    /** A student logs in while the server offers build 20; returns the update dialog, not yet answered. */
    private AlertDialog updateOffered() {
        // Raising the server's build number to 20 is what makes the login offer an update.
        server.rows("sg_app_build").get(0).put("version_code", "20");
        Activity form = welcomeForm();
        fill(form, "student1", "123456", false);
        click(form, "登录");
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("程序有更新，是否立即下载更新！", org.robolectric.Shadows.shadowOf(dialog).getMessage().toString());
        // Home waits until the dialog is answered.
        assertNull(nextStarted());
        return dialog;
    }

    @Test
    public void aNewerVersionAsksToUpdateThenGoesHome() {
        // Declining goes straight on to home.
        updateOffered().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertTrue(follow() instanceof HomeActivity);
    }

    @Test
    public void aFailedUpdateDownloadShowsTheToastAndGoesHomeOnce() {
        updateOffered().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        toast("更新失败！");
        // After the failed download, home starts exactly once: the next intent is home and the one
        // after it is null.
        assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertNull(nextStarted());
    }

    @Test
    public void noNewerVersionGoesHomeWithoutAsking() {
        loginHome("student1", 0);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void aSavedCrashIsPostedAtTheNextLoginAndTheHandlerSavesTheNext() {
        prefs().edit().putString("log", "java.lang.IllegalStateException: boom").commit();
        loginHome("student1", 0);
        // The saved log is posted at login, and the preference is then set to the empty string;
        // the wait ends on that reset.
        waitFor(() -> "".equals(prefs().getString("log", null)));
        List<Map<String, String>> logs = server.rows("sg_log");
        assertEquals(1, logs.size());
        assertTrue(logs.get(0).get("log").startsWith("java.lang.IllegalStateException: boom"));
        assertEquals("收集完成，感谢您的宝贵数据。", ShadowToast.getTextOfLatestToast());

        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        // The handler installed by the app is captured, cleared as the default, and called
        // directly on the test thread. The check is only that it writes the new crash into the log
        // preference.
        Thread.setDefaultUncaughtExceptionHandler(null);
        handler.uncaughtException(Thread.currentThread(), new IllegalArgumentException("second"));
        assertTrue(prefs().getString("log", "").contains("IllegalArgumentException: second"));
    }

    @Test
    public void studentHomeOpensAClassroomAndTheProfile() {
        HomeActivity home = loginHome("student1", 0);
        ListView list = home.findViewById(R.id.listView);
        waitFor(() -> list.getAdapter() != null);
        list.performItemClick(null, 1, 0);
        Intent classroom = nextStarted();
        assertEquals(ClassroomActivity.class.getName(), classroom.getComponent().getClassName());
        // Row 1 opens classroom 2, passing its id as both CLASSROOMID and CLASSID.
        assertEquals("2", classroom.getStringExtra("CLASSROOMID"));
        assertEquals("2", classroom.getStringExtra("CLASSID"));
        click(home, "个人信息");
        assertEquals(UserActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void teacherHomeOpensAClassroomAndTheTeacherProfile() {
        AdminHomeActivity home = loginHome("teacher1", 1);
        ListView list = home.findViewById(R.id.listView);
        waitFor(() -> list.getAdapter() != null);
        list.performItemClick(null, 0, 0);
        assertEquals("1", nextStarted().getStringExtra("CLASSROOMID"));
        click(home, "个人信息");
        assertEquals(AdminUserActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Opening the teacher profile leaves the home running underneath.
        assertFalse(home.isFinishing());
    }
}
