/*
 * Builds the classroom summary tab as two rows, notices and assignments, each with the newest
 * item, its date and a badge counting unread items. The detailAllCount request is not sent
 * directly by view(); it is placed in the action handed to activity.setActOnStart, and each time
 * it runs the list and adapter are rebuilt. The unread total across both rows also sets the
 * activity's tag at index 0. Tapping a row opens ForumNoticeActivity with the row position as
 * TYPE.
 */
package com.galdalia.aedu.view.part;

import android.os.Handler;
import android.view.View;
import android.widget.ListView;

import com.google.gson.reflect.TypeToken;
import com.galdalia.aedu.Action.NetAction;
import com.galdalia.aedu.BR;
import com.galdalia.aedu.R;
import com.galdalia.aedu.databinding.ActivityClassroomPart00Binding;
import com.galdalia.aedu.entity.ClassroomDetailAllEntity;
import com.galdalia.aedu.entity.ClassroomForum;
import com.galdalia.aedu.model.item.BindItemCoreImageTitleTextRightImageModel;
import com.galdalia.aedu.utils.JsonUtil;
import com.galdalia.aedu.utils.adapter.ListBaseAdapter;
import com.galdalia.aedu.view.ClassroomActivity;
import com.galdalia.aedu.view.ForumNoticeActivity;
import com.galdalia.libas.utils.views.BadgeView;
import com.galdalia.libs.net.NetUtil;

import demo.sg_classroom_forum;

import java.util.ArrayList;
import java.util.List;

public class ClassroomPart00 implements IPart {

    ClassroomActivity activity;

    public ClassroomPart00(ClassroomActivity activity) {
        this.activity = activity;
    }


    Handler handler = new Handler();

    @Override
    public View view() {
        ActivityClassroomPart00Binding bind = activity.inflate(R.layout.activity_classroom_part00);
        ListView listView = bind.listView;
        activity.setActOnStart(() -> {

            NetAction.build()
                    .post("http://edu.example/edu/public/appstudent/classroom/detailAllCount",
                            NetUtil.serUrlParam(
                                    "id", activity.sg_classroom_id),
                            (json -> {

                                ClassroomDetailAllEntity entity = JsonUtil.build().fromJson(json,
                                        new TypeToken<ClassroomDetailAllEntity>() {
                                        }.getType());
                                List<ClassroomForum> classroom_forum_notice = entity.getClassroom_forum_notice();
                                List<ClassroomForum> classroom_forum_task = entity.getClassroom_forum_task();
                                List<ClassroomForum> classroom_forum_brain = entity.getClassroom_forum_brain();
                                List<BindItemCoreImageTitleTextRightImageModel> list = new ArrayList<>();

                                // Row order matters: index 0 is notices and index 1 is
                                // assignments, and the click handler passes that position on as
                                // TYPE.
                                BindItemCoreImageTitleTextRightImageModel model = new BindItemCoreImageTitleTextRightImageModel();
                                model.setTitle("课堂通知");
                                list.add(model);

                                model = new BindItemCoreImageTitleTextRightImageModel();
                                model.setTitle("课堂作业");
                                list.add(model);

                                // Unread total across both rows, used for the activity tag.
                                int sumsum = 0;

                                model = list.get(0);
                                model.setResId(R.mipmap.classroom_notice);
                                // Only the first notice in the list is shown; with an empty list
                                // the row keeps no text or date.
                                if (classroom_forum_notice.size() > 0) {
                                    sg_classroom_forum forum = classroom_forum_notice.get(0);
                                    model.setText(forum.getTitle());
                                    model.setRight(forum.getCredate());
                                }
                                int sum = 0;
                                for (ClassroomForum forum : classroom_forum_notice) {
                                    // An is_look value of "0" counts as unread; any other value
                                    // counts as read.
                                    if ("0".equals(forum.getIs_look())) {
                                        sum++;
                                    }
                                }
                                sumsum += sum;
                                if (sum > 0) {
                                    model.setShowTag(View.VISIBLE);
                                    // For example three unread notices give the badge text "3".
                                    model.setShowTagText("" + sum);
                                } else {
                                    model.setShowTag(View.GONE);
                                }

                                model = list.get(1);
                                model.setResId(R.mipmap.classroom_task);
                                if (classroom_forum_task.size() > 0) {
                                    sg_classroom_forum forum = classroom_forum_task.get(0);
                                    // Assignment rows show the item's text, while notice rows show
                                    // its title.
                                    model.setText(forum.getText());
                                    model.setRight(forum.getCredate());
                                }
                                sum = 0;
                                for (ClassroomForum forum : classroom_forum_task) {
                                    if ("0".equals(forum.getIs_look())) {
                                        sum++;
                                    }
                                }
                                sumsum += sum;
                                if (sum > 0) {
                                    model.setShowTag(View.VISIBLE);
                                    model.setShowTagText("" + sum);
                                } else {
                                    model.setShowTag(View.GONE);
                                }
                                // For example 2 unread notices and 1 unread assignment give sumsum
                                // 3, which turns tag 0 on; zero turns it off.
                                activity.setTagTextMsg(0, sumsum > 0);

                                ListBaseAdapter<BindItemCoreImageTitleTextRightImageModel> adapter = new ListBaseAdapter<>(activity,
                                        R.layout.bind_item_core_image_title_text_top_image,
                                        list, BR.model);
                                listView.setAdapter(adapter);
                                // Runs as each row is bound and hides that row's BadgeView when
                                // its model's tag is GONE.
                                adapter.setActLoad((vm, index) -> {
                                    BindItemCoreImageTitleTextRightImageModel model1 = list.get(index);
                                    if (View.GONE == model1.getShowTag()) {
                                        BadgeView bv = vm.getRoot().findViewById(R.id.badgeView);
                                        bv.hide();
                                    }
                                });
                                // The position becomes TYPE as a string, "0" for notices and "1"
                                // for assignments.
                                listView.setOnItemClickListener((parent, view, position, id) -> activity.go(ForumNoticeActivity.class,
                                        "SG_CLASSROOM_ID", activity.sg_classroom_id,
                                        "TYPE", "" + position));
                            }));
        });
        return bind.getRoot();
    }
}
