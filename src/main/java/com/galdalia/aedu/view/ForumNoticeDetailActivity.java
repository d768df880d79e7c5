/*
 * Shows one classroom forum post and who has or has not read it. onCreate reads the post id and
 * type from the launch bundle, then fires three independent posts. One fills the title, author
 * line, body and attachment rows. The other two fill the unread and read student lists, shown on
 * two ViewPager pages under a two-tab TableSpaceView. Attachments are downloaded under
 * IConst.PATH_ROOT, with localPath rejecting any server path that would land outside that folder.
 * They are then handed to an email chooser, one at a time from a row click or all together from
 * the title bar's right button.
 */
package com.galdalia.aedu.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.gson.reflect.TypeToken;
import com.galdalia.IConst;
import com.galdalia.aedu.Action.NetAction;
import com.galdalia.aedu.BR;
import com.galdalia.aedu.R;
import com.galdalia.aedu.databinding.ActivityForumNoticeDetailBinding;
import com.galdalia.aedu.entity.ClassesStudent;
import com.galdalia.aedu.entity.ClassroomForum;
import com.galdalia.aedu.model.item.BindItemCoreLeftRightModel;
import com.galdalia.aedu.utils.JsonUtil;
import com.galdalia.aedu.utils.ViewUtil;
import com.galdalia.aedu.utils.adapter.ListBaseAdapter;
import com.galdalia.aedu.utils.build.ViewPageBuild;
import com.galdalia.aedu.view.base.BaseActivity;
import com.galdalia.libas.utils.UriUtil;
import com.galdalia.libas.utils.views.TableSpaceView;
import com.galdalia.libs.core.Action;
import com.galdalia.libs.net.NetUtil;
import com.galdalia.libs.utils.Lists;
import com.galdalia.libs.utils.String.StringUtil;

import demo.sg_classroom_forum_accets;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ForumNoticeDetailActivity extends BaseActivity {
    /**
     * Raw TYPE value from the bundle: "0" titles the screen as a notice and "1" as homework, while
     * any other value or null leaves the title untouched.
     */
    public String type;
    public static final String TYPE = "TYPE";

    /**
     * Attachment row model: the parsed sg_classroom_forum_accets fields plus a click action that
     * onCreate attaches after parsing, so a bound row can start its own download.
     */
    public static class Other extends sg_classroom_forum_accets {
        private Action actOnItemClick;

        public Action getActOnItemClick() {
            return actOnItemClick;
        }

        public void setActOnItemClick(Action actOnItemClick) {
            this.actOnItemClick = actOnItemClick;
        }

        /**
         * Does nothing while no action has been set.
         */
        public void onItemClick() {
            if (actOnItemClick != null) actOnItemClick.invoke();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both keys must be in the launch bundle, since every request below sends
        // sg_classroom_forum_id as its id parameter.
        sg_classroom_forum_id = getBundleValue(SG_CLASSROOM_FORUM_ID);
        type = getBundleValue(TYPE);

        if ("0".equals(type)) titleBackModel.setTitle("课堂通知详情");
        else if ("1".equals(type)) titleBackModel.setTitle("课堂作业详情");

        final ActivityForumNoticeDetailBinding binding = bind(R.layout.activity_forum_notice_detail);
        // The detail response is an object whose "forum" field holds the post and whose "other"
        // field holds its attachment list, each as a JSON string parsed separately below.
        NetAction.build().post("http://app-host.example/edu/public/appstudent/classroomforum/get", NetUtil.serUrlParam("id", sg_classroom_forum_id), json -> {

            // Any missing field or parse failure jumps to the catch, so the right-button handler
            // further down is only installed when the whole detail parsed; fields already set
            // before the failing step stay on screen.
            try {
                JSONObject jo = JsonUtil.json(json);
                String jsonForum = jo.getString("forum");
                ClassroomForum forum = JsonUtil.build().fromJson(jsonForum, new TypeToken<ClassroomForum>() {
                }.getType());

                binding.textViewTitle.setText(forum.getTitle());
                binding.textView1UserTime.setText(String.format("%s 于 %s 发布", forum.getUname(), forum.getCredate()));
                binding.textViewContent.setText(forum.getText());

                String jsonOther = jo.getString("other");
                // Attachment rows are built only when "other" is non-empty; the right-button
                // handler re-parses the same string itself rather than reusing this list.
                if (StringUtil.isNoEmpty(jsonOther)) {
                    List<Other> list = JsonUtil.build().fromJson(jsonOther, new TypeToken<List<Other>>() {
                    }.getType());
                    LinearLayout llOther = binding.llOther;

                    ListBaseAdapter adapter = new ListBaseAdapter<>(that, R.layout.bind_item_activity_forum_notice_other, list, BR.model);
                    ViewUtil.setAdapter(llOther, adapter);

                    // Each row's action downloads just that attachment and opens a chooser with a
                    // single stream, taking subject and body from the captured forum.
                    Lists.fore(list, other -> other.setActOnItemClick(() -> {

                        String nurl = NetAction.urlFile(other.getUrl());
                        // localPath returns null for a missing url or one that resolves outside
                        // the storage root, and that case gets the same message as a failed
                        // download.
                        String localFile = localPath(nurl);
                        if (localFile == null) {
                            show("资源无法下载，已在服务器删除");
                            return;
                        }
                        NetAction.net().downFileTemp("http://app-host.example/edu/public/data/upload/" + nurl, localFile,
                                file -> {
                                    // A null file means the download failed; the two empty
                                    // callbacks after this one ignore progress and the final flag.
                                    if (file == null) show("资源无法下载，已在服务器删除");
                                    else {
                                        // Empty recipient arrays leave To and CC for the user to
                                        // fill in the chosen mail app.
                                        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
                                        String[] tos = {};
                                        String[] ccs = {};
                                        intent.putExtra(Intent.EXTRA_EMAIL, tos);
                                        intent.putExtra(Intent.EXTRA_CC, ccs);
                                        intent.putExtra(Intent.EXTRA_TEXT, forum.getText());
                                        intent.putExtra(Intent.EXTRA_SUBJECT, forum.getTitle());
                                        ArrayList<Uri> uris = new ArrayList<>();
                                        uris.add(UriUtil.fromFile("com.galdalia.aedu", intent, that, file));
                                        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
                                        intent.setType("image/*");
                                        intent.setType("message/rfc822");
                                        startActivity(Intent.createChooser(intent, "Choose Email Client"));
                                    }
                                }, (aLong, aLong2) -> {
                                }, aBoolean -> {
                                }
                        );
                    }));
                }

                // Right-button handler: downloads every attachment, then sends them all in one
                // email. listFile collects results as callbacks arrive, so its order follows
                // completion, not the attachment order.
                titleBackModel.setOnRight(() -> {

                    List<File> listFile = new ArrayList<>();

                    // Builds the chooser from whatever listFile holds at call time; null entries
                    // from skipped or failed downloads are left out of EXTRA_STREAM, so the email
                    // can carry fewer files than there are attachments.
                    Action action = () -> {
                        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
                        String[] tos = {};
                        String[] ccs = {};
                        intent.putExtra(Intent.EXTRA_EMAIL, tos);
                        intent.putExtra(Intent.EXTRA_CC, ccs);
                        intent.putExtra(Intent.EXTRA_TEXT, forum.getText());
                        intent.putExtra(Intent.EXTRA_SUBJECT, forum.getTitle());
                        ArrayList<Uri> uris = new ArrayList<>();

                        Lists.fore(listFile, file -> {
                            if (file != null) uris.add(UriUtil.fromFile("com.galdalia.aedu", intent, that, file));
                        });

                        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
                        intent.setType("image/*");
                        intent.setType("message/rfc822");
                        startActivity(Intent.createChooser(intent, "Choose Email Client"));
                    };

                    // When the parsed list is null or empty, action runs at once and the email
                    // goes out with no attachments.
                    List<Other> list = JsonUtil.build().fromJson(jsonOther, new TypeToken<List<Other>>() {
                    }.getType());
                    if (list != null && list.size() > 0) {
                        show("正在下载附件，请稍等");
                        // Single-element array so the lambdas can bump a shared count. Each
                        // attachment adds one, whether skipped or finished, and whichever brings
                        // it to list.size() sends the email; with 3 attachments the third
                        // completion fires action, whichever file that is.
                        final int[] sum = {0};
                        Lists.fore(list, other -> {

                            String nurl = NetAction.urlFile(other.getUrl());
                            String localFile = localPath(nurl);
                            if (localFile == null) {
                                sum[0]++;
                                listFile.add(null);
                                if (sum[0] >= list.size()) {
                                    show("附件缓存成功，正在准备邮件");
                                    action.invoke();
                                }
                                // The skipped entry still counts toward the total, so the email is
                                // not held back waiting for a download that never starts.
                                return;
                            }
                            NetAction.net().downFileTemp("http://app-host.example/edu/public/data/upload/" + nurl, localFile,
                                    file -> {
                                        sum[0]++;
                                        listFile.add(file);
                                        if (sum[0] >= list.size()) {
                                            show("附件缓存成功，正在准备邮件");
                                            action.invoke();
                                        }
                                    }, (aLong, aLong2) -> {
                                    }, aBoolean -> {
                                    }
                            );
                        });
                    } else action.invoke();
                });
            } catch (Exception e) {
                // One message covers both request-content and parse failures.
                show("加载失败！");
            }

        });

        // Tab 0 counts unread and tab 1 read students. ps is shared with the two list callbacks
        // below, which rewrite these titles in place and call ref() to redraw.
        TableSpaceView tableSpaceView = binding.tableSpaceView;
        tableSpaceView.setStyle(TableSpaceView.EStyle.text);
        TableSpaceView.Param paramNoLook = new TableSpaceView.Param();
        paramNoLook.setTitle("未查阅（37人）");
        TableSpaceView.Param paramLook = new TableSpaceView.Param();
        paramLook.setTitle("已查阅（0人）");
        TableSpaceView.Param[] ps = {paramNoLook, paramLook};
        tableSpaceView.show(ps);

        // Page 0 holds the unread list and page 1 the read list, matching the tab order in ps.
        ViewPager viewPager = binding.viewPager;
        ViewPageBuild vpg = new ViewPageBuild(viewPager);
        ListView listView01 = new ListView(that);
        ListView listView02 = new ListView(that);
        vpg.addPage(listView01);
        vpg.addPage(listView02);
        vpg.show();
        // These two listeners keep tab and page in step both ways: swiping moves the tab
        // highlight, and tapping a tab moves the pager.
        vpg.setOnPageChangeListener(integer -> {
            tableSpaceView.setIndex(integer);
        });
        tableSpaceView.setOnIndexClickListener((view, index) -> {
            vpg.setIndex(index);
        });


        // The unread response is a bare JSON array of students. Each becomes a row with name on
        // the left and number on the right, and the array's size replaces the first tab's count:
        // 12 students gives 未查阅（12人）.
        NetAction.build().post("http://app-host.example/edu/public/appstudent/classroomforum/getNoLook", NetUtil.serUrlParam("id", sg_classroom_forum_id),
                json -> {
                    try {
                        List<ClassesStudent> stus = JsonUtil.build().fromJson(json, new TypeToken<List<ClassesStudent>>() {
                        }.getType());
                        ps[0].setTitle(String.format("未查阅（%s人）", stus.size()));
                        tableSpaceView.ref();

                        List<BindItemCoreLeftRightModel> list = new ArrayList<>();
                        Lists.fori(stus, (stu, ind) -> {
                            BindItemCoreLeftRightModel mode = new BindItemCoreLeftRightModel();
                            mode.setLeft(stu.getName());
                            mode.setRight(stu.getNumber());
                            list.add(mode);
                        });

                        ListBaseAdapter adapter = new ListBaseAdapter<>(that, R.layout.bind_item_core_left_right, list, BR.model);
                        listView01.setAdapter(adapter);
                    } catch (Exception e) {
                        show("查阅名单加载失败！");
                    }


                });

        // Same as the unread request, but for students who have read the post, filling tab 1 and
        // page 1.
        NetAction.build().post("http://app-host.example/edu/public/appstudent/classroomforum/getLook", NetUtil.serUrlParam("id", sg_classroom_forum_id),
                json -> {
                    try {
                        List<ClassesStudent> stus = JsonUtil.build().fromJson(json, new TypeToken<List<ClassesStudent>>() {
                        }.getType());
                        ps[1].setTitle(String.format("已查阅（%s人）", stus.size()));
                        tableSpaceView.ref();

                        List<BindItemCoreLeftRightModel> list = new ArrayList<>();
                        Lists.fori(stus, (stu, ind) -> {
                            BindItemCoreLeftRightModel mode = new BindItemCoreLeftRightModel();
                            mode.setLeft(stu.getName());
                            mode.setRight(stu.getNumber());
                            list.add(mode);
                        });

                        ListBaseAdapter adapter = new ListBaseAdapter<>(that, R.layout.bind_item_core_left_right, list, BR.model);
                        listView02.setAdapter(adapter);
                    } catch (Exception e) {
                        show("查阅名单加载失败！");
                    }
                });
    }

    public static final String SG_CLASSROOM_FORUM_ID = "SG_CLASSROOM_FORUM_ID";
    private String sg_classroom_forum_id;

    /**
     * Maps a server-relative attachment path to a file under IConst.PATH_ROOT, or returns null
     * when the path is null, cannot be canonicalized, or resolves outside the root. Canonicalizing
     * resolves ".." and links before the prefix test, and the appended separator stops a sibling
     * such as root2 passing as inside root. Thus "../x" gives null, and "" resolves to the root
     * itself, which lacks the trailing separator and also gives null.
     */
    private static String localPath(String nurl) {
        if (nurl == null) return null;
        try {
            File base = new File(IConst.PATH_ROOT).getCanonicalFile();
            File target = new File(base, nurl).getCanonicalFile();
            String basePath = base.getPath().endsWith(File.separator) ? base.getPath() : base.getPath() + File.separator;
            // The returned path is built from the unresolved nurl rather than from target, once
            // the check has passed.
            if (target.getPath().startsWith(basePath)) return IConst.PATH_ROOT + "/" + nurl;
        } catch (IOException e) {
        }
        return null;
    }
}
