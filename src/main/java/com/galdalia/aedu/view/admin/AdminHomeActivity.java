/*
 * Lists the admin's classrooms and opens one on tap. onCreate turns on back-to-home key handling,
 * binds the layout, sets the title, and wires the user button to AdminUserActivity. It then posts
 * to the admin home endpoint. The response is parsed into a Page<Classroom> and stored in the page
 * field, and its data array becomes HomeActivityItemModel rows. The item click listener reads that
 * same page field by position, so row i maps to data[i] of the most recent response.
 */
package com.galdalia.aedu.view.admin;

import android.os.Bundle;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galdalia.aedu.Action.NetAction;
import com.galdalia.aedu.BR;
import com.galdalia.aedu.R;
import com.galdalia.aedu.databinding.ActivityAdminHomeBinding;
import com.galdalia.aedu.entity.Classroom;
import com.galdalia.aedu.entity.Page;
import com.galdalia.aedu.model.item.HomeActivityItemModel;
import com.galdalia.aedu.utils.adapter.ListBaseAdapter;
import com.galdalia.aedu.view.ClassroomActivity;
import com.galdalia.aedu.view.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class AdminHomeActivity extends BaseActivity {
    /**
     * Holds the last parsed response. The network callback writes it and the item click listener
     * reads it.
     */
    Page<Classroom> page;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        openOnKeyDownBackToHome();
        ActivityAdminHomeBinding bind = bind(R.layout.activity_admin_home);
        bind.setVariable(BR.that, this);
        titleBackModel.setTitle("我的课堂");
        titleBackModel.setOnUser(() -> {
            go(AdminUserActivity.class);
        });
        final ListView listView = bind.listView;
        NetAction.build()
                .post("http://edu-server.example/edu/public/appstudent/Adminhome/index",
                        html -> {
                            page = new Gson().fromJson(html, new TypeToken<Page<Classroom>>() {
                            }.getType());
                            // Rows are built in the order of data, which keeps list positions
                            // aligned with the indexes used when a row is tapped.
                            final Classroom[] data = page.getData();
                            List<HomeActivityItemModel> list = new ArrayList<>();
                            for (int i = 0; i < data.length; i++) {
                                final Classroom item = data[i];
                                HomeActivityItemModel homeItemModel = new HomeActivityItemModel();
                                homeItemModel.setTitle(item.getClassname());
                                homeItemModel.setText(item.getClassdescription());
                                if (item.getImage() != null) {
                                    // Only classrooms that have an image get a URL, built from a
                                    // fixed upload folder plus the file name passed through
                                    // NetAction.urlFile. For the others imageUrl stays unset.
                                    homeItemModel.setImageUrl("http://edu-server.example/edu/public/data/queupload/" + NetAction.urlFile(item.getImage()));
                                }
                                list.add(homeItemModel);
                            }
                            final ListBaseAdapter<HomeActivityItemModel> listBaseAdapter = new ListBaseAdapter<>(that, R.layout.bind_item_activity_home, list, BR.model);
                            listView.setAdapter(listBaseAdapter);
                        });
        listView.setOnItemClickListener((p, v, i, d) -> {
            final Classroom classroom = page.getData()[i];
            // Passes the classroom id and the class id under the string keys CLASSROOMID and
            // CLASSID.
            go(ClassroomActivity.class, "CLASSROOMID", classroom.getId(), "CLASSID", classroom.getClass_id());
        });
    }
}
