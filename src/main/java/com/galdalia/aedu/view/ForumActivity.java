/*
 * Shows one brainstorm question with its posted answers and lets the user submit a new answer. ref
 * fetches the forum and its answer list by classroom_forum_id and updates the views. It runs at
 * start, after each successful submit, and once a second from a background thread that posts onto
 * the main thread through handler. The isLoop flag shared with that thread is cleared in onDestroy
 * to end the loop. The ids and the question text come from the launch bundle.
 */
package com.galdalia.aedu.view;

import android.os.Bundle;
import android.os.Handler;
import android.widget.EditText;
import android.widget.ListAdapter;

import com.google.gson.reflect.TypeToken;
import com.galdalia.aedu.Action.NetAction;
import com.galdalia.aedu.BR;
import com.galdalia.aedu.R;
import com.galdalia.aedu.databinding.ActivityForumBinding;
import com.galdalia.aedu.entity.Forum;
import com.galdalia.aedu.model.item.ForumActivityItemModel;
import com.galdalia.aedu.utils.JsonUtil;
import com.galdalia.aedu.utils.SoftHideKeyBoardUtil;
import com.galdalia.aedu.utils.adapter.ListBaseAdapter;
import com.galdalia.aedu.view.base.BaseActivity;
import com.galdalia.libs.core.Action;
import com.galdalia.libs.net.NetUtil;
import com.galdalia.libs.utils.Lists;
import com.galdalia.libs.utils.String.StringUtil;

import demo.sg_classroom_forum;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ForumActivity extends BaseActivity {
    public static final String CLASSROOM_FORUM_ID = "CLASSROOM_FORUM_ID";
    public static final String CLASSROOM_ID = "CLASSROOM_ID";
    public static final String TEXT = "TEXT";
    private String classroom_forum_id;
    private String classroom_id;
    private String text;
    /**
     * Sent as the type field with every submitted answer, and never changed in the shown code.
     */
    private String type = "2";
    private String answer;
    /**
     * Read by the polling thread before each iteration and cleared in onDestroy to end it.
     */
    private boolean isLoop = true;

    /**
     * Created on the main thread, so runnables posted to it from the polling thread run on the UI
     * thread, where ref touches views.
     */
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityForumBinding view = bind(R.layout.activity_forum);
        classroom_forum_id = getBundleValue(CLASSROOM_FORUM_ID);
        classroom_id = getBundleValue(CLASSROOM_ID);
        text = getBundleValue(TEXT);

        EditText editTextMsg = view.editTextMsg;
        view.buttonCommit.setOnClickListener((v) -> {
            answer = editTextMsg.getText().toString();
            // Empty input only shows a prompt and sends nothing.
            if (StringUtil.isEmpty(answer)) {
                show("请输入文本");
            } else {
                // The answer is posted with the forum id, classroom id, type and the question text
                // from the bundle. On reply, the list is refreshed and the input is cleared.
                NetAction.build().post("http://school-app.example/edu/public/appstudent/Classroomforumnotepad/adds", NetUtil.serUrlParam("classroom_forum_id", classroom_forum_id, "classroom_id", classroom_id, "type", type, "text", text, "answer", answer), (json) -> {
                    ref(view);
                    editTextMsg.setText("");
                });
            }
        });

        titleBackModel.setTitle("头脑风暴详情");
        ref(view);

        // Poll the forum every second until the activity is destroyed
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    while (isLoop) {
                        Thread.sleep(1000);
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                ref(view);
                            }
                        });
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();

        SoftHideKeyBoardUtil.assistActivity(this);
    }

    /**
     * Fetches the forum detail and applies it to the bound views. The reply's forum and list
     * members are JSON strings, parsed into sg_classroom_forum and a list of Forum. A
     * JSONException from a missing key is only logged, and the screen keeps what it showed before.
     */
    private void ref(ActivityForumBinding view) {
        NetAction.build().post("http://school-app.example/edu/public/appstudent/Classroomforumnotepad/detail", NetUtil.serUrlParam("classroom_forum_id", classroom_forum_id), (json) -> {
            try {
                JSONObject jo = JsonUtil.json(json);
                String forum_json = jo.getString("forum");
                String list_json = jo.getString("list");
                sg_classroom_forum forum = JsonUtil.build().fromJson(forum_json, sg_classroom_forum.class);
                List<Forum> listForum = JsonUtil.build().fromJson(list_json, new TypeToken<List<Forum>>() {
                }.getType());
                // The UI update is wrapped in an Action so it can run conditionally below, and
                // each run builds a new adapter from scratch.
                Action action = ()-> {
                    view.textViewTitle.setText("问题: " + forum.getTitle());
                    view.textViewContent.setText(forum.getText());
                    List<ForumActivityItemModel> list = new ArrayList<>();
                    Lists.fori(listForum, (Forum demo, Integer index) -> {
                        ForumActivityItemModel model = new ForumActivityItemModel();
                        model.setTitle(demo.getName());
                        model.setText(demo.getAnswer());
                        model.setTitleExperience("经验值: " + demo.getExperience());
                        model.setTitleTime(demo.getCredate());
                        model.setImageUrl("http://school-app.example/edu/public/data/upload/" + demo.getImage());
                        list.add(model);
                    });
                    ListBaseAdapter<ForumActivityItemModel> adapter = new ListBaseAdapter<>(that, R.layout.bind_item_activity_forum, list, BR.model);
                    view.listView.setAdapter(adapter);

                    // Selecting the item count as the position scrolls to the end of the list,
                    // where the newest answer is.
                    view.listView.setSelection(adapter.getCount());

                    view.listView.setOnItemClickListener((parent, view1, position, id) -> {
                    });
                };

                // Rebuild the list only when the number of entries changed
                ListAdapter ada = view.listView.getAdapter();
                if (ada == null) {
                    // With no adapter yet (the first load), the list is always built. After that
                    // it is rebuilt when the counts differ: with 5 shown and 6 received it is
                    // rebuilt, while 5 and 5 leaves it untouched.
                    action.invoke();
                } else {
                    if (ada.getCount() != listForum.size()) {
                        action.invoke();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the flag stops the polling thread the next time it checks the loop condition.
        isLoop = false;
    }
}
