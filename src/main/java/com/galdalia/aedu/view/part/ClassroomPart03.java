/*
 * Lists the classroom's discussion topics from detailAll, taken from the forum brain entries. Each
 * topic is numbered from 1 and shows its title, text and creation date. Tapping a row opens
 * ForumActivity with that topic's id, classroom id and text.
 */
package com.galdalia.aedu.view.part;

import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.galdalia.aedu.Action.NetAction;
import com.galdalia.aedu.BR;
import com.galdalia.aedu.R;
import com.galdalia.aedu.databinding.ActivityClassroomPart03Binding;
import com.galdalia.aedu.entity.ClassroomDetailAllEntity;
import com.galdalia.aedu.entity.ClassroomForum;
import com.galdalia.aedu.model.item.ClassroomPart03ItemModel;
import com.galdalia.aedu.utils.JsonUtil;
import com.galdalia.aedu.utils.adapter.ListBaseAdapter;
import com.galdalia.aedu.view.ClassroomActivity;
import com.galdalia.aedu.view.ForumActivity;
import com.galdalia.libs.net.NetUtil;
import com.galdalia.libs.utils.Lists;

import demo.sg_classroom_forum;

import java.util.ArrayList;
import java.util.List;

public class ClassroomPart03 implements IPart {

    ClassroomActivity activity;

    public ClassroomPart03(ClassroomActivity activity) {
        this.activity = activity;
    }


    @Override
    public View view() {
        ActivityClassroomPart03Binding bind = activity.inflate(R.layout.activity_classroom_part03);

        NetAction.build()
                .post("http://edu.example/edu/public/appstudent/classroom/detailAll",
                        NetUtil.serUrlParam(
                                "id", activity.sg_classroom_id),
                        (json -> {
                            ClassroomDetailAllEntity entity = JsonUtil.build().fromJson(json,
                                    new TypeToken<ClassroomDetailAllEntity>() {
                                    }.getType());

                            List<ClassroomPart03ItemModel> list = new ArrayList<>();
                            // Only the brain topics are listed; the notice and task lists in the
                            // same response are not used here.
                            List<ClassroomForum> classroom_forum = entity.getClassroom_forum_brain();
                            Lists.fori(classroom_forum, (forum, integer) -> {
                                ClassroomPart03ItemModel item = new ClassroomPart03ItemModel();
                                // integer is the zero-based index, and integer + 1 is added as
                                // numbers before the string is joined, so index 0 gives "1. " and
                                // then the title.
                                item.setTitle(integer + 1 + ". " + forum.getTitle());
                                item.setText(forum.getText());
                                item.setTime(forum.getCredate());
                                list.add(item);
                            });
                            ListBaseAdapter<ClassroomPart03ItemModel> adapter = new ListBaseAdapter<>(activity,
                                    R.layout.bind_item_activity_classroom_part_03,
                                    list, BR.model);
                            bind.listView.setAdapter(adapter);
                            bind.listView.setOnItemClickListener((parent, view, position, id) -> {
                                // Reads from classroom_forum rather than list, which works because
                                // each topic adds exactly one row in the same order.
                                sg_classroom_forum forum = classroom_forum.get(position);
                                String classroom_forum_id = forum.getId();
                                String classroom_id = forum.getClassroom_id();
                                String text = forum.getText();
                                activity.go(ForumActivity.class,
                                        "CLASSROOM_FORUM_ID", classroom_forum_id,
                                        "CLASSROOM_ID", classroom_id,
                                        "TEXT", text
                                );
                            });
                        }));

        return bind.getRoot();
    }
}
