/*
 * Shows one classroom's sections as a drill-down list in which each level lists its child sections
 * followed by the files attached to the section being opened. view() sets the title from the class
 * record and starts at the root level "0". loadSection fetches a level and builds the row models;
 * for non-root levels it also appends asset rows, and then setAdapter binds everything. Tapping a
 * section row goes into it, tapping an asset row downloads and opens the file, and the back
 * controls go up one level by looking up the parent of the open section. The list field and
 * parent_id_old carry the current level between these asynchronous callbacks, and each response
 * replaces list as a whole.
 */
package com.galdalia.aedu.view.part;

import android.os.Handler;
import android.view.View;
import android.widget.ListView;

import com.google.gson.reflect.TypeToken;
import com.galdalia.IConst;
import com.galdalia.aedu.Action.NetAction;
import com.galdalia.aedu.BR;
import com.galdalia.aedu.R;
import com.galdalia.aedu.databinding.ActivityClassroomPart04Binding;
import com.galdalia.aedu.entity.Assets;
import com.galdalia.aedu.model.item.ClassroomPart04ItemModel;
import com.galdalia.aedu.utils.CallOtherOpeanFile;
import com.galdalia.aedu.utils.JsonUtil;
import com.galdalia.aedu.utils.ThinkFileUtil;
import com.galdalia.aedu.utils.ViewUtil;
import com.galdalia.aedu.utils.adapter.ListBaseAdapter;
import com.galdalia.aedu.view.ClassroomActivity;
import com.galdalia.libs.net.NetUtil;
import com.galdalia.libs.utils.Lists;
import com.galdalia.libs.utils.String.StringUtil;

import demo.sg_class;
import demo.sg_class_section;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 课堂节点
 */
public class ClassroomPart04 implements IPart {

    @Override
    public View view() {
        // activity.inflate returns the data-binding object for this part's layout, and its root
        // view is what view() hands back.
        ActivityClassroomPart04Binding bind = activity.inflate(R.layout.activity_classroom_part04);
        // 绑定UI
        listView = bind.listView;
        // Both the back icon and the back label go up one level through backSection.
        bind.imageViewBack.setOnClickListener($ -> backSection());
        bind.textViewBack.setOnClickListener($ -> backSection());
        // 数据
        load();
        // The title request and the root section request run independently; "0" is the parent id
        // used for top-level sections throughout this class.
        loadSection("0");
        return bind.getRoot();
    }


    Handler handler = new Handler();

    /**
     * Fallback parent id for backSection when list is empty: set to the section opened by a tap,
     * or to the section just left by going back.
     */
    private String parent_id_old = "0";
    private String local_id = "0";

    private void loadSectionAll() {
        Map<String, List<sg_class_section>> map = new HashMap<>();
        NetAction.build().post("http://edu-server.example/edu/public/appstudent/section/getSection", NetUtil.serUrlParam("class_id", activity.sg_class_id), str -> {
            List<sg_class_section> listData = JsonUtil.build().fromJson(str, new TypeToken<List<sg_class_section>>() {
            }.getType());
            Lists.fori(listData, (d, i) -> {
                String parent_id = d.getParent_id();
                if (!map.containsKey(parent_id)) {
                    map.put(parent_id, new ArrayList<>());
                }
                map.get(parent_id).add(d);
            });
        });
    }

    /**
     * 查询当前栏目名称
     */
    private void load() {
        NetAction.build().post("http://edu-server.example/edu/public/appstudent/table/get", NetUtil.serUrlParam("table", "sg_class", "if", "id=" + activity.sg_class_id), str -> {
            sg_class data = JsonUtil.build().fromJson(str, new TypeToken<sg_class>() {
            }.getType());
            if (data == null) {
                load();
                loadSection("0");
            } else {
                // Only the class cname is used, as the title on the activity's titleBackModel.
                activity.titleBackModel.setTitle(data.getCname());
            }
        });
    }

    ClassroomActivity activity;

    public ClassroomPart04(ClassroomActivity activity) {
        this.activity = activity;
    }

    // 返回栏目
    private void backSection() {
        String parent_id;
        // Every row of one level carries the parent id that loaded it, so the first row tells
        // which section is open; while the children of section 7 are shown, every row holds "7".
        if (list != null && list.size() > 0) {
            ClassroomPart04ItemModel textModel = list.get(0);
            parent_id = textModel.getParent_id();
        } else {
            parent_id = parent_id_old;
        }

        // At the root ("0") there is no level above, so back does nothing; otherwise the open
        // section's record is fetched to learn its own parent.
        if (!"0".equals(parent_id)) {
            NetAction.build().post("http://edu-server.example/edu/public/appstudent/table/get", NetUtil.serUrlParam("table", "sg_class_section", "if", "id = " + parent_id), str -> {
                sg_class_section d = JsonUtil.build().fromJson(str, new TypeToken<sg_class_section>() {
                }.getType());
                // For section 7 under section 3, parent_id_old becomes "7" and level "3" is
                // loaded.
                parent_id_old = d.getId();
                loadSection(d.getParent_id());
            });
        }
    }

    private void loadSectionThis(String parent_id) {
        if ("0".equals(parent_id)) {
            parent_id_old = "0";
            loadSection("0");
        } else {
            NetAction.build().post("http://edu-server.example/edu/public/appstudent/table/get", NetUtil.serUrlParam("table", "sg_class_section", "if", "id = " + parent_id), str -> {
                sg_class_section d = JsonUtil.build().fromJson(str, new TypeToken<sg_class_section>() {
                }.getType());
                parent_id_old = d.getParent_id();
                local_id = d.getId();
                loadSection(parent_id_old);
            });
        }

    }


    /**
     * Rows of the level currently shown, sections first and then assets; replaced by each
     * loadSection response and read by backSection and the item click handler.
     */
    List<ClassroomPart04ItemModel> list;
    ListView listView;

    // 装载栏目及附件
    private void loadSection(String parent_id) {
        // Fetches the direct child sections of parent_id within this class.
        NetAction.build().post("http://edu-server.example/edu/public/appstudent/section/getSectionOne", NetUtil.serUrlParam("class_id", activity.sg_class_id, "parent_id", parent_id), str -> {
            List<sg_class_section> listData = JsonUtil.build().fromJson(str, new TypeToken<List<sg_class_section>>() {
            }.getType());
            // list is replaced before the null check, so a null response leaves list empty with no
            // new adapter, and backSection then falls back to parent_id_old.
            list = new ArrayList<>();
            if (listData != null) {
                Lists.fori(listData, (d, i) -> {
                    ClassroomPart04ItemModel cpi = new ClassroomPart04ItemModel();
                    cpi.setType(0);
                    // Appending "" turns a null title into the text "null" instead of failing.
                    cpi.setText(d.getTitle() + "");
                    cpi.setParent_id(parent_id);
                    cpi.setImageUrl("logo/logo/dictionary.png");
                    list.add(cpi);
                });

                // The root level shows sections only; any other level also lists the files
                // attached to the opened section, after its child sections.
                if ("0".equals(parent_id)) {
                    setAdapter(listData, null);
                } else {
                    // 附文件查询
                    NetAction.build().post("http://edu-server.example/edu/public/appstudent/section/getListAssetsOne", NetUtil.serUrlParam("section_id", parent_id), strAssets -> {
                        List<Assets> listDataAssets = JsonUtil.build().fromJson(strAssets, new TypeToken<List<Assets>>() {
                        }.getType());
                        // If the asset response parses to null, setAdapter is not called, so the
                        // section rows built above are not shown for this level.
                        if (listDataAssets != null) {
                            Lists.fori(listDataAssets, (sg_assets, j) -> {
                                ClassroomPart04ItemModel cpi = new ClassroomPart04ItemModel();
                                cpi.setType(1);
                                cpi.setText(sg_assets.getAname() + "");
                                cpi.setParent_id(parent_id);
                                cpi.setImageUrl(sg_assets.getImage());
                                cpi.setUrl(sg_assets.getUrl());
                                list.add(cpi);
                            });
                            setAdapter(listData, listDataAssets);
                        }
                    });
                }
            }
        });
    }


    /**
     * Fills in local and download paths for asset rows, binds list to the list view and routes
     * taps by row index; listData and listDataAssets must be the lists that list was built from,
     * in the same order.
     */
    private void setAdapter(List<sg_class_section> listData, List<Assets> listDataAssets) {
        Lists.fori(list, (model, i) -> {
            String url = model.getUrl();
            // Only asset rows have a URL, so this branch never runs at the root, where
            // listDataAssets is null.
            if (StringUtil.isNoEmpty(url)) {
                // The name from NetAction.urlFile is used both under IConst.PATH_ROOT for the
                // local copy and under the upload path for the download URL.
                String nurl = NetAction.urlFile(url);
                // 附件排在栏目之后
                String cname = ThinkFileUtil.convertName(IConst.PATH_ROOT + "/" + nurl, listDataAssets.get(i - listData.size()).getAname());
                // With 3 sections and 2 assets, row 4 maps to asset 4 - 3 = 1, whose aname goes
                // into ThinkFileUtil.convertName.
                model.setLocalFilePath(cname);
                model.setDownFilePath("http://edu-server.example/edu/public/data/queupload/" + nurl);
                // 检测是否在本地存在
                File file = new File(model.getLocalFilePath());
                // 存在
                if (file.exists()) {
                    model.setExists(true);
                    model.setProgress("已存在本地");
                } else {
                    model.setExists(false);
                }
            }
        });
        // Each row is bound through the BR.model variable of the row layout.
        ListBaseAdapter<ClassroomPart04ItemModel> adapter = new ListBaseAdapter<>(activity, R.layout.bind_item_activity_classroom_part_04, list, BR.model);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (position < list.size()) {
                ClassroomPart04ItemModel textModel = list.get(position);
                if (textModel.getType() == 0) {
                    // Section rows come first, so a row's position is also its index in listData;
                    // parent_id_old is set to the tapped section so back still works if that
                    // section turns out to have no rows.
                    sg_class_section class_section = listData.get(position);
                    parent_id_old = class_section.getId();
                    loadSection(class_section.getId());
                } else {
                    if (listDataAssets != null) {
                        // downAssets is called whether or not the row is marked as already
                        // existing locally.
                        Assets assets = listDataAssets.get(position - listData.size());
                        downAssets(assets, textModel);
                    }
                }
            }
        });
        ViewUtil.setEmptyView(listView);
    }


    // 下载
    private void downAssets(Assets assets, ClassroomPart04ItemModel model) {
        // The first callback gets the downloaded file, and a null file is reported to the user as
        // a deleted resource; the second gets two progress counts; the third is ignored.
        NetAction.net().downFileTemp(model.getDownFilePath(), model.getLocalFilePath(), file -> {
            if (file == null) {
                activity.show("该资源已被删除。");
            } else {
                openAssets(assets, file);
            }
        }, (aLong, aLong2) -> {
            // Progress is the second count over the first as a whole percentage: 500 of 2000 gives
            // "25 %".
            model.setProgress((int) ((double) aLong2 / aLong * 100) + " %");
        }, aBoolean -> {
        });
    }

    // 打开文件
    private void openAssets(Assets assets, File file) {
        // The asset's ep value is sent through NetAction.experience each time a file is opened.
        NetAction.build().experience(assets.getEp());
        NetAction.urlFile(assets.getUrl());
        String xxx = assets.getXxx();
        List<String> officeList = Arrays.asList("doc", "docx", "xls", "xlsx", "ppt", "pptx");
        List<String> sounList = Arrays.asList("pdf");
        // Office files, PDFs and every other type all go to CallOtherOpeanFile.openFile with the
        // activity and the downloaded file.
        if (officeList.contains(xxx)) {
            CallOtherOpeanFile.openFile(activity, file);
        } else if (sounList.contains(xxx)) {
            CallOtherOpeanFile.openFile(activity, file);
        } else {
            CallOtherOpeanFile.openFile(activity, file);
        }
    }


}
