/*
 * Subclass of ClassroomDetailActivity whose only change is that getClassroom_detail returns the
 * admin detail endpoint; onCreate simply defers to the parent.
 */
package com.galdalia.aedu.view.admin;

import android.os.Bundle;

import com.galdalia.aedu.view.ClassroomDetailActivity;

public class AdminClassroomDetailActivity extends ClassroomDetailActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public String getClassroom_detail() {
        return "http://edu-server.example/edu/public/appstudent/classroom/detailAdmin";
    }
}
