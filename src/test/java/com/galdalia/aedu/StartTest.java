/*
 * Robolectric tests of the welcome screen and of the callback bookkeeping in BaseActionActivity,
 * which WelcomeActivity extends. They cover the launcher path, the permission flow run on
 * creation, results and permission answers for a request code used more than once, and the title
 * that setup() gives a screen.
 */
package com.galdalia.aedu;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.content.Intent;
import android.widget.RadioButton;

import com.galdalia.aedu.view.ChangePasswordActivity;
import com.galdalia.aedu.view.other.WelcomeActivity;
import com.galdalia.libas.view.BaseActionActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends AppTestBase {

    @Test
    public void launcherOpensTheLoginFormAfterTheSplash() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        launch(launcher);
        // One follow() from the launched screen is expected to reach WelcomeActivity.
        Activity welcome = follow();
        assertTrue(welcome instanceof WelcomeActivity);
        idleFor(1500);
        RadioButton student = welcome.findViewById(R.id.radioButton_student);
        RadioButton teacher = welcome.findViewById(R.id.radioButton_teacher);
        // After idleFor(1500) the form is expected with the student option checked and the teacher
        // option labelled.
        assertTrue(student.isChecked());
        assertEquals("教师", teacher.getText().toString());
        assertTrue(texts(welcome).contains("登录"));
    }

    @Test
    public void deniedPermissionsAreAskedAgainOrReported() {
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // With both permissions denied, creation is expected to ask for both in a single request.
        ShadowActivity.PermissionsRequest request = shadowOf(welcome).getLastRequestedPermission();
        assertEquals(2, request.requestedPermissions.length);
        int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
        welcome.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("如果没有此权限，应用无法正常运行，点击确定继续授权!", shadowOf(dialog).getMessage().toString());

        // Confirming the dialog asks again, and the new request must use a request code other than
        // the first.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleFor(10);
        assertTrue(shadowOf(welcome).getLastRequestedPermission().requestCode != request.requestCode);
        welcome.onRequestPermissionsResult(shadowOf(welcome).getLastRequestedPermission().requestCode,
                request.requestedPermissions, denied);
        // A second denial followed by declining the dialog ends with a toast instead of another
        // request.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idleFor(10);
        assertEquals("程序无权限，不能稳定运行。", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aResultCodeUsedAgainAnswersOnlyItsLatestCaller() {
        BaseActionActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        List<String> got = new ArrayList<>();
        for (String caller : List.of("first", "second", "third")) {
            // All three register under request code 7, and each is answered before the next
            // registers. The second is cancelled and records nothing. The others record their own
            // names, so each result reaches the callback registered last.
            welcome.to(ChangePasswordActivity.class, 7, data -> got.add(caller));
            int result = caller.equals("second") ? Activity.RESULT_CANCELED : Activity.RESULT_OK;
            shadowOf(welcome).receiveResult(nextStarted(), result, new Intent());
        }
        assertEquals(List.of("first", "third"), got);
    }

    @Test
    public void aPermissionCodeUsedAgainAnswersOnlyItsLatestCaller() {
        BaseActionActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        List<String> got = new ArrayList<>();
        // CAMERA is held at this point, and the expected list shows this callback answered at once
        // with [true].
        welcome.permission(50, granted -> got.add("held " + Arrays.toString(granted)), Manifest.permission.CAMERA);
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        welcome.permission(50, granted -> got.add("asked " + Arrays.toString(granted)), Manifest.permission.CAMERA);
        // After the denial, code 50 waits for a result, and the single result reaches only the
        // second callback.
        welcome.onRequestPermissionsResult(50, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(List.of("held [true]", "asked [true]"), got);
    }

    @Test
    public void bindGivesTheScreenItsTitleBar() {
        // ChangePasswordActivity sets no variable 27: only bind()'s reflection on mThat links the
        // title bar to the activity's titleBackModel.
        Activity activity = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        assertTrue(texts(activity).contains("修改密码"));
    }
}
