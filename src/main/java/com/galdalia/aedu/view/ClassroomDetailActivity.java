/*
 * Shows the details of one classroom. It posts the classroom id to an endpoint chosen by role,
 * unpacks the nested JSON reply, and fills a header model and a student list. The reply's data is
 * a JSON object whose classroom, class and classes_student members are themselves JSON strings,
 * and each is parsed separately into a demo entity. All parsing runs inside the request callback,
 * so the screen stays empty until a successful reply arrives.
 */
package com.galdalia.aedu.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.LinearLayout;

import com.google.gson.reflect.TypeToken;
import com.galdalia.aedu.Action.NetAction;
import com.galdalia.aedu.BR;
import com.galdalia.aedu.R;
import com.galdalia.aedu.databinding.ActivityClassroomDetailBinding;
import com.galdalia.aedu.entity.Msg;
import com.galdalia.aedu.model.ClassroomDetailModel;
import com.galdalia.aedu.model.item.SignDetailActivityItemModel;
import com.galdalia.aedu.utils.JsonUtil;
import com.galdalia.aedu.utils.ViewUtil;
import com.galdalia.aedu.utils.adapter.ListBaseAdapter;
import com.galdalia.aedu.view.base.BaseActivity;
import com.galdalia.libs.net.NetUtil;

import demo.sg_class;
import demo.sg_classes_student;
import demo.sg_classroom;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ClassroomDetailActivity extends BaseActivity {
    public static final String CLASSROOMID = "CLASSROOMID";
    /**
     * Taken from the launch bundle under CLASSROOMID, the same key ClassroomActivity uses when it
     * opens this screen.
     */
    private String sg_classroom_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityClassroomDetailBinding view = bind(R.layout.activity_classroom_detail);
        titleBackModel.setTitle("课堂详情");

        sg_classroom_id = getBundleValue(CLASSROOMID);
        LinearLayout llList = view.llList;
        NetAction.build().post(getClassroom_detail(), NetUtil.serUrlParam("id", sg_classroom_id), (s) -> {
            Msg<String> stringMsg = JsonUtil.msgString(s);
            // A reply that is not marked successful is ignored, and the screen stays unfilled.
            if (stringMsg.isSuccess()) {
                String data = stringMsg.getData();
                try {
                    ClassroomDetailModel model = new ClassroomDetailModel();
                    JSONObject jo = new JSONObject(data);
                    // getString throws JSONException if any of these four keys is missing, and
                    // that skips the whole update, header included.
                    String classroom = jo.getString("classroom");
                    String c_class = jo.getString("class");
                    String classes = jo.getString("classes");
                    String classes_student = jo.getString("classes_student");

                    sg_classroom sg_classroom = JsonUtil.build().fromJson(classroom, sg_classroom.class);
                    sg_class sg_class = JsonUtil.build().fromJson(c_class, sg_class.class);
                    List<sg_classes_student> sg_classes_students = JsonUtil.build().fromJson(classes_student, new TypeToken<List<sg_classes_student>>() {
                    }.getType());

                    List<SignDetailActivityItemModel> listModel = new ArrayList<>();

                    // Each student becomes one row: the name is the title, the number and
                    // experience are shown as labelled text, and the image path is appended to the
                    // upload base URL.
                    for (int i = 0; i < sg_classes_students.size(); i++) {
                        sg_classes_student item = sg_classes_students.get(i);
                        SignDetailActivityItemModel mo = new SignDetailActivityItemModel();
                        mo.setTitle(item.getName());
                        mo.setText("学号: " + item.getNumber());
                        mo.setTitleExperience("经验值:" + item.getExperience());
                        mo.setImageUrl("http://school-app.example/edu/public/data/upload/" + item.getImage());
                        listModel.add(mo);
                    }

                    ListBaseAdapter<SignDetailActivityItemModel> adapter = new ListBaseAdapter<>(that, R.layout.bind_item_activity_classroom_detail, listModel, BR.model);
                    // The rows go into the LinearLayout llList through ViewUtil.setAdapter rather
                    // than into a ListView.
                    ViewUtil.setAdapter(llList, adapter);

                    model.setTitle("课堂名称： " + sg_classroom.getClassname());
                    model.setName("课堂负责人： " + sg_class.getAuthor());
                    // The class image path passes through NetAction.urlFile before it is joined to
                    // the queupload base URL.
                    model.setImageUrl("http://school-app.example/edu/public/data/queupload/" + NetAction.urlFile(sg_class.getImage()));
                    view.setModel(model);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }


    /**
     * Picks the detail endpoint by role: admins get the admin variant, and students or any other
     * role get the student one.
     */
    @NonNull
    public String getClassroom_detail() {
        if (NetAction.roleAdmin()) {
            return "http://school-app.example/edu/public/appstudent/classroom/detailAdmin";
        } else if (NetAction.roleStudent()) {
            return "http://school-app.example/edu/public/appstudent/classroom/detail";
        }
        return "http://school-app.example/edu/public/appstudent/classroom/detail";
    }

}
