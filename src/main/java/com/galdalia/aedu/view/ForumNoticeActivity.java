/*
 * Lists either the notices or the homework items of one classroom, chosen by the TYPE value from
 * the launch bundle. The list is fetched in onStart rather than onCreate, so it reloads each time
 * the screen becomes visible again, for example after returning from the detail screen. Each row
 * shows the title, the author and date, the view count and an unread tag. Tapping a row opens
 * ForumNoticeDetailActivity for that item with the same type.
 */
package com.galdalia.aedu.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.google.gson.reflect.TypeToken;
import com.galdalia.aedu.Action.NetAction;
import com.galdalia.aedu.BR;
import com.galdalia.aedu.R;
import com.galdalia.aedu.databinding.ActivityForumNoticeBinding;
import com.galdalia.aedu.entity.ClassroomDetailAllEntity;
import com.galdalia.aedu.entity.ClassroomForum;
import com.galdalia.aedu.model.item.ForumNoticeActivityItemModel;
import com.galdalia.aedu.utils.JsonUtil;
import com.galdalia.aedu.utils.adapter.ListBaseAdapter;
import com.galdalia.aedu.view.base.BaseActivity;
import com.galdalia.libs.net.NetUtil;
import com.galdalia.libs.utils.Lists;

import demo.sg_classroom_forum;

import java.util.ArrayList;
import java.util.List;

public class ForumNoticeActivity extends BaseActivity {
    public static final String SG_CLASSROOM_ID = "SG_CLASSROOM_ID";
    public static final String TYPE = "TYPE";
    public String sg_classroom_id;
    public String type;
    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sg_classroom_id = getBundleValue(SG_CLASSROOM_ID);
        type = getBundleValue(TYPE);
        // Only types "0" and "1" set a title here, so any other value leaves it unset.
        if ("0".equals(type)) {
            titleBackModel.setTitle("课堂通知列表");
        } else if ("1".equals(type)) {
            titleBackModel.setTitle("课堂作业列表");
        }
        ActivityForumNoticeBinding view = bind(R.layout.activity_forum_notice);
        listView = view.listView;
    }

    @Override
    protected void onStart() {
        super.onStart();
        NetAction.build().post("http://school-app.example/edu/public/appstudent/classroom/detailAllCount", NetUtil.serUrlParam("id", sg_classroom_id), (json) -> {
            ClassroomDetailAllEntity detail = JsonUtil.build().fromJson(json, new TypeToken<ClassroomDetailAllEntity>() {
            }.getType());
            // The reply carries the notice, task and brainstorm lists together, and only the list
            // matching type is shown.
            List<ClassroomForum> classroom_forum_notice = detail.getClassroom_forum_notice();
            List<ClassroomForum> classroom_forum_task = detail.getClassroom_forum_task();
            List<ClassroomForum> classroom_forum_brain = detail.getClassroom_forum_brain();

            // type "0" lists notices, type "1" lists tasks
            List<ClassroomForum> classroom_forum = null;
            if ("0".equals(type)) {
                classroom_forum = classroom_forum_notice;
            } else if ("1".equals(type)) {
                classroom_forum = classroom_forum_task;
            }
            List<ForumNoticeActivityItemModel> list = new ArrayList<>();
            Lists.fori(classroom_forum, (demo, index) -> {
                ForumNoticeActivityItemModel model = new ForumNoticeActivityItemModel();
                model.setTitle(demo.getTitle());
                model.setUserTime(demo.getUname() + " 于 " + demo.getCredate() + " 发布");
                model.setReadCount(" " + demo.getLook_count() + " 人查看过");
                // An is_look of "0" marks an item the user has not viewed, so its row shows the
                // tag, while other rows keep the model's default visibility.
                if ("0".equals(demo.getIs_look())) {
                    model.setShowTag(View.VISIBLE);
                }
                list.add(model);
            });
            ListBaseAdapter<ForumNoticeActivityItemModel> adapter = new ListBaseAdapter<>(that, R.layout.bind_item_activity_forum_notice, list, BR.model);
            listView.setAdapter(adapter);
            // A final copy is needed because the lambda cannot capture classroom_forum, which is
            // reassigned above. Row positions map straight onto this list because the rows were
            // added in the same order.
            List<ClassroomForum> finalClassroom_forum = classroom_forum;
            listView.setOnItemClickListener((parent, view, position, id) -> {
                sg_classroom_forum forum = finalClassroom_forum.get(position);
                // The detail screen receives the item id and the current type under literal keys.
                go(ForumNoticeDetailActivity.class, "SG_CLASSROOM_FORUM_ID", forum.getId(), "TYPE", type);
            });
        });
    }
}
