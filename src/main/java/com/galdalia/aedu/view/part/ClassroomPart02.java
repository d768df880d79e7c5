/*
 * Builds the student sign-in tab with a record button and two ways to sign in. One-tap sign-in
 * posts only the classroom id to sign/add. Gesture sign-in first opens LocusPasswordActivity and
 * posts the returned pattern as sign_locus to the same endpoint. Both report success or the
 * server's data text through activity.show.
 */
package com.galdalia.aedu.view.part;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.galdalia.aedu.Action.NetAction;
import com.galdalia.aedu.R;
import com.galdalia.aedu.databinding.ActivityClassroomPart02Binding;
import com.galdalia.aedu.entity.ClassroomDetailAllEntity;
import com.galdalia.aedu.entity.Msg;
import com.galdalia.aedu.utils.JsonUtil;
import com.galdalia.aedu.view.ClassroomActivity;
import com.galdalia.aedu.view.LocusPasswordActivity;
import com.galdalia.aedu.view.SignRecordActivity;
import com.galdalia.libs.net.NetUtil;

public class ClassroomPart02 implements IPart {

    ClassroomActivity activity;

    public ClassroomPart02(ClassroomActivity activity) {
        this.activity = activity;
    }


    @Override
    public View view() {
        ActivityClassroomPart02Binding bind = activity.inflate(R.layout.activity_classroom_part02);

        TextView textViewTitle = bind.textViewTitle;
        Button buttonRecord = bind.buttonRecord;
        Button buttonOneSign = bind.buttonOneSign;
        Button buttonLocusSign = bind.buttonLocusSign;
        // Opens the student's sign-in history for this classroom.
        buttonRecord.setOnClickListener(v -> activity.go(SignRecordActivity.class, "CLASSROOMID", activity.sg_classroom_id));
        buttonOneSign.setOnClickListener(v -> NetAction.build().post(
                "http://edu.example/edu/public/appstudent/sign/add",
                NetUtil.serUrlParam(
                        "classroom_id", activity.sg_classroom_id),
                json -> {
                    Msg<String> stringMsg = JsonUtil.msgString(json);
                    if (stringMsg.isSuccess()) {
                        activity.show("签到成功");
                    } else {
                        // The failure text is taken from the response's data field.
                        activity.show("失败: " + stringMsg.getData());
                    }
                }));
        // Nothing is posted until LocusPasswordActivity returns a result to this callback.
        buttonLocusSign.setOnClickListener(v -> activity.to(LocusPasswordActivity.class, intent -> {
            // A missing PASSWORD extra is sent as an empty pattern rather than skipping the
            // request.
            String psd = intent.getExtras().getString("PASSWORD", "");
            NetAction.build().post(
                    "http://edu.example/edu/public/appstudent/sign/add",
                    NetUtil.serUrlParam(
                            "classroom_id", activity.sg_classroom_id, "sign_locus", psd),
                    json -> {
                        Msg<String> stringMsg = JsonUtil.msgString(json);
                        if (stringMsg.isSuccess()) {
                            activity.show("签到成功");
                        } else {
                            activity.show("失败: " + stringMsg.getData());
                        }
                    });
        }));
        NetAction.build()
                .post("http://edu.example/edu/public/appstudent/classroom/detailAll",
                        NetUtil.serUrlParam(
                                "id", activity.sg_classroom_id),
                        (json -> {
                            ClassroomDetailAllEntity entity = JsonUtil.build().fromJson(json,
                                    new TypeToken<ClassroomDetailAllEntity>() {
                                    }.getType());
                        }));

        return bind.getRoot();
    }
}
