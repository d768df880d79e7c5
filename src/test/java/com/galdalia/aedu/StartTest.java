package com.galdalia.aedu;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioButton;

import com.galdalia.aedu.view.ChangePasswordActivity;
import com.galdalia.aedu.view.other.WelcomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class StartTest extends AppTestBase {

    @Test
    public void launcherOpensTheLoginFormAfterTheSplash() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        launch(launcher);
        Activity welcome = follow();
        assertTrue(welcome instanceof WelcomeActivity);
        idleFor(1500);
        RadioButton student = welcome.findViewById(R.id.radioButton_student);
        RadioButton teacher = welcome.findViewById(R.id.radioButton_teacher);
        assertTrue(student.isChecked());
        assertEquals("教师", teacher.getText().toString());
        assertTrue(texts(welcome).contains("登录"));
    }

    @Test
    public void bindGivesTheScreenItsTitleBar() {
        // ChangePasswordActivity sets no variable 27: only bind()'s reflection on mThat links the
        // title bar to the activity's titleBackModel.
        Activity activity = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        assertTrue(texts(activity).contains("修改密码"));
    }
}
