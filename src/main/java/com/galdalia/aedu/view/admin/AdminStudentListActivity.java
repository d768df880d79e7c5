/*
 * Shows the activity_admin_student_list layout using plain setContentView instead of the bind
 * helper the other screens use, and loads no data.
 */
package com.galdalia.aedu.view.admin;

import android.os.Bundle;

import com.galdalia.aedu.R;
import com.galdalia.aedu.view.base.BaseActivity;

public class AdminStudentListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_student_list);
    }
}
