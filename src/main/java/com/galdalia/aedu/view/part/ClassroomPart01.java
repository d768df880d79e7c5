/*
 * Lists the classroom's papers from detailAll, tests first and then surveys, numbered in one
 * sequence. Each row shows its time window or start date, its commit rule, and whether it can be
 * opened now. Windows are checked against the server's now_time, not the device clock. Tapping an
 * open row starts PaperActivity with the paper id, and tapping a closed row shows its status text.
 */
package com.galdalia.aedu.view.part;

import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.galdalia.aedu.Action.NetAction;
import com.galdalia.aedu.BR;
import com.galdalia.aedu.R;
import com.galdalia.aedu.databinding.ActivityClassroomPart01Binding;
import com.galdalia.aedu.entity.ClassroomDetailAllEntity;
import com.galdalia.aedu.model.item.ClassroomPart01ItemModel;
import com.galdalia.aedu.utils.JsonUtil;
import com.galdalia.aedu.utils.adapter.ListBaseAdapter;
import com.galdalia.aedu.view.ClassroomActivity;
import com.galdalia.aedu.view.PaperActivity;
import com.galdalia.libs.net.NetUtil;
import com.galdalia.libs.utils.Lists;
import com.galdalia.libs.utils.time.DateTime;

import demo.sg_paper;

import java.util.ArrayList;
import java.util.List;

public class ClassroomPart01 implements IPart {

    ClassroomActivity activity;

    public ClassroomPart01(ClassroomActivity activity) {
        this.activity = activity;
    }

    @Override
    public View view() {
        ActivityClassroomPart01Binding bind = activity.inflate(R.layout.activity_classroom_part01);

        NetAction.build()
                .post("http://edu.example/edu/public/appstudent/classroom/detailAll",
                        NetUtil.serUrlParam(
                                "id", activity.sg_classroom_id),
                        (json -> {
                            ClassroomDetailAllEntity entity = JsonUtil.build().fromJson(json,
                                    new TypeToken<ClassroomDetailAllEntity>() {
                                    }.getType());

                            // Server time from the response is the reference for every window
                            // check below.
                            DateTime now_time = new DateTime(entity.getNow_time());
                            List<ClassroomPart01ItemModel> list = new ArrayList<>();

                            List<sg_paper> paper_test = entity.getPaper_test();

                            // Shared by both loops so numbering runs on, e.g. three tests are 1 to
                            // 3 and the first survey is 4.
                            final int[] index = {0};
                            Lists.fori(paper_test, (paper, integer) -> {
                                ClassroomPart01ItemModel itemModel = new ClassroomPart01ItemModel();
                                // Pre-increment, so the first row is numbered 1.
                                itemModel.setText((++index[0]) + ". " + paper.getPname());
                                itemModel.setPaper_id(paper.getId());
                                // Timetype "1" means a fixed start and end window; any other value
                                // shows only the creation date and leaves open unset.
                                if ("1".equals(paper.getTimetype())) {
                                    String starttime = paper.getStarttime();
                                    String endtime = paper.getEndtime();
                                    itemModel.setTime(starttime + " - " + endtime);
                                    DateTime startTime = new DateTime(starttime);
                                    DateTime endTime = new DateTime(endtime);
                                    // If beforeContain against the end fails, the row closes as
                                    // ended; if it holds but afterContain against the start fails,
                                    // it closes as waiting; if both hold, nothing is set.
                                    if (DateTime.beforeContain(now_time, endTime)) {
                                        if (DateTime.afterContain(now_time, startTime)) {
                                        } else {
                                            itemModel.setOpen(false);
                                            itemModel.setStatus("请等待答题时间");
                                        }
                                    } else {
                                        itemModel.setOpen(false);
                                        itemModel.setStatus("答题已结束");
                                    }
                                } else {
                                    itemModel.setTime(paper.getCredate() + " 之后");
                                }
                                itemModel.setType("测试题");
                                // A commit_type of "0" allows repeated submits, and any other
                                // value allows one submit.
                                itemModel.setCommit_type(
                                        "0".equals(paper.getCommit_type()) ? "(可重复提交)" : "(只可提交1次)");
                                list.add(itemModel);
                            });
                            List<sg_paper> paper_answer = entity.getPaper_answer();
                            // Surveys follow the same window rules as tests and differ only in the
                            // type label.
                            Lists.fori(paper_answer, (paper, integer) -> {
                                ClassroomPart01ItemModel itemModel = new ClassroomPart01ItemModel();
                                itemModel.setText((++index[0]) + ". " + paper.getPname());
                                itemModel.setPaper_id(paper.getId());
                                if ("1".equals(paper.getTimetype())) {
                                    String starttime = paper.getStarttime();
                                    String endtime = paper.getEndtime();
                                    itemModel.setTime(starttime + " - " + endtime);
                                    DateTime startTime = new DateTime(starttime);
                                    DateTime endTime = new DateTime(endtime);
                                    if (DateTime.beforeContain(now_time, endTime)) {
                                        if (DateTime.afterContain(now_time, startTime)) {

                                        } else {
                                            itemModel.setOpen(false);
                                            itemModel.setStatus("请等待答题时间");
                                        }
                                    } else {
                                        itemModel.setOpen(false);
                                        itemModel.setStatus("答题已结束");
                                    }
                                } else {
                                    itemModel.setTime(paper.getCredate() + " 之后");

                                }
                                itemModel.setType("调查问卷");
                                itemModel.setCommit_type(
                                        "0".equals(paper.getCommit_type()) ? "(可重复提交)" : "(只可提交1次)");
                                list.add(itemModel);
                            });

                            ListBaseAdapter<ClassroomPart01ItemModel> adapter = new ListBaseAdapter<>(activity,
                                    R.layout.bind_item_activity_classroom_part_01,
                                    list, BR.model);
                            bind.listView.setAdapter(adapter);
                            // The position indexes list directly, since the adapter shows list in
                            // the same order.
                            bind.listView.setOnItemClickListener((parent, view, position, id) -> {
                                ClassroomPart01ItemModel classroomPart01ItemModel = list.get(position);
                                if (classroomPart01ItemModel.isOpen()) {
                                    activity.go(PaperActivity.class, "PAPER_ID", classroomPart01ItemModel.getPaper_id());
                                } else {
                                    activity.show("状态: " + classroomPart01ItemModel.getStatus());
                                }
                            }
                            );

                        }));
        return bind.getRoot();
    }
}
