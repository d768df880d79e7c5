/*
 * Hosts a classroom screen with five tabs, each pairing an icon in a TableSpaceView strip with a
 * page in a ViewPager built by ViewPageBuild. The ItemOption list is the shared state: its order
 * fixes the tab index used by the strip, the pager and loadPartView. Tapping a tab and swiping a
 * page both go through select, which keeps the two widgets in step, updates the title and builds
 * the tab's part view on the first visit. The classroom and class ids come from the launch bundle,
 * and setTagTextMsg toggles a badge over a tab icon.
 */
package com.galdalia.aedu.view;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.gson.reflect.TypeToken;
import com.galdalia.aedu.Action.NetAction;
import com.galdalia.aedu.R;
import com.galdalia.aedu.databinding.ActivityClassroomBinding;
import com.galdalia.aedu.entity.ClassroomDetailAllEntity;
import com.galdalia.aedu.utils.JsonUtil;
import com.galdalia.aedu.utils.build.ViewPageBuild;
import com.galdalia.aedu.view.base.BaseActivity;
import com.galdalia.aedu.view.part.AdminClassroomPart02;
import com.galdalia.aedu.view.part.ClassroomPart00;
import com.galdalia.aedu.view.part.ClassroomPart01;
import com.galdalia.aedu.view.part.ClassroomPart02;
import com.galdalia.aedu.view.part.ClassroomPart03;
import com.galdalia.aedu.view.part.ClassroomPart04;
import com.galdalia.aedu.view.part.IPart;
import com.galdalia.libas.utils.views.BadgeView;
import com.galdalia.libas.utils.views.TableSpaceView;
import com.galdalia.libs.net.NetUtil;

import java.util.ArrayList;
import java.util.List;

public class ClassroomActivity extends BaseActivity {
    public static final String CLASSROOMID = "CLASSROOMID";
    public static final String CLASSID = "CLASSID";
    /**
     * Read from the launch bundle under CLASSROOMID and passed on to ClassroomDetailActivity when
     * the title bar's classroom action is used.
     */
    public String sg_classroom_id;
    public String sg_class_id;

    TableSpaceView tableSpaceView;
    ViewPageBuild viewPageBuild;
    /**
     * Holds one entry per tab, and the position in this list is the tab index everywhere else, so
     * every entry must be added before the two loops below run.
     */
    List<ItemOption> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sg_classroom_id = getBundleValue(CLASSROOMID);
        sg_class_id = getBundleValue(CLASSID);

        ActivityClassroomBinding view = bind(R.layout.activity_classroom);
        titleBackModel.setOnClassRoom(() -> go(ClassroomDetailActivity.class, ClassroomDetailActivity.CLASSROOMID, sg_classroom_id));


        ItemOption option1 = new ItemOption();

        option1.title = "通知作业";
        option1.label = "通知作业";
        option1.imageIds = (new int[]{R.drawable.bg_shape_window, R.drawable.city_select_normal_shape});
        option1.tabId = R.id.tab1;
        // An empty LinearLayout acts as a placeholder page, and select adds the real content the
        // first time the tab is shown.
        option1.view = new LinearLayout(this);
        option1.icon = R.mipmap.classroom_notice;
        list.add(option1);


        ItemOption option2 = new ItemOption();
        option2.title = "测试问卷";
        option2.label = "测试问卷";
        option2.imageIds = (new int[]{R.drawable.bg_shape_window, R.drawable.city_select_normal_shape});
        option2.tabId = R.id.tab2;
        option2.view = new LinearLayout(this);
        option2.icon = R.mipmap.classroom_task;
        list.add(option2);

        ItemOption option3 = new ItemOption();
        option3.title = "课堂签到";
        option3.label = "课堂签到";
        option3.imageIds = (new int[]{R.drawable.bg_shape_window, R.drawable.city_select_normal_shape});
        option3.tabId = R.id.tab3;
        option3.view = new LinearLayout(this);
        option3.icon = R.mipmap.classroom_sign;
        list.add(option3);

        ItemOption option4 = new ItemOption();
        option4.title = "头脑风暴";
        option4.label = "头脑风暴";
        option4.imageIds = (new int[]{R.drawable.bg_shape_window, R.drawable.city_select_normal_shape});
        option4.tabId = R.id.tab4;
        option4.view = new LinearLayout(this);
        option4.icon = R.mipmap.classroom_brain;
        list.add(option4);

        ItemOption option5 = new ItemOption();
        option5.title = "课程资源";
        option5.label = "课程资源";
        option5.imageIds = (new int[]{R.drawable.bg_shape_window, R.drawable.city_select_normal_shape});
        option5.tabId = R.id.tab5;
        option5.view = new LinearLayout(this);
        option5.icon = R.mipmap.classroom_assets;
        list.add(option5);

        tableSpaceView = view.tableSpaceView;

        // Params are built in list order, so strip index i matches list entry i. For example, the
        // third entry (index 2) is the tab that loadPartView fills according to the user's role.
        TableSpaceView.Param[] params = new TableSpaceView.Param[list.size()];
        for (int i = 0; i < list.size(); i++) {
            ItemOption item = list.get(i);
            TableSpaceView.Param param = new TableSpaceView.Param();
            param.setIcon(item.icon);
            param.setTitle(item.label);
            params[i] = param;
        }
        tableSpaceView.show(params);

        // Taps on the strip go through select, so the pager, the strip highlight and the title
        // change together.
        tableSpaceView.setOnIndexClickListener((v, i) -> select(i));

        ViewPager viewPager = view.viewPager;
        viewPageBuild = new ViewPageBuild(viewPager);

        for (int i = 0; i < list.size(); i++) {
            ItemOption io = list.get(i);
            // Each placeholder fills the width and wraps its height, and is handed to the pager in
            // the same order as the strip.
            ViewGroup.LayoutParams param = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            io.view.setLayoutParams(param);
            viewPageBuild.addPage(io.view);
        }

        viewPageBuild.show();

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Swipes also go through select, which sets the same index on the strip, so its
                // highlight follows the swiped page.
                select(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Selects the first tab at start, which sets its title and builds its part view, because
        // the listener only reacts to later page changes.
        select(0);


        NetAction.build().post("http://school-app.example/edu/public/appstudent/classroom/detailAll", NetUtil.serUrlParam("id", sg_classroom_id), (json) -> {
            ClassroomDetailAllEntity entity = JsonUtil.build().fromJson(json, new TypeToken<ClassroomDetailAllEntity>() {
            }.getType());


        });

    }

    /**
     * Makes index the current tab: it highlights the tab in the strip, moves the pager and shows
     * the tab's title. On the first visit only, it fills the placeholder with the view from
     * loadPartView. isLoad is set before the view is built, so later visits reuse the existing
     * content. index must lie between 0 and list.size() - 1.
     */
    public void select(int index) {
        tableSpaceView.setIndex(index);
        viewPageBuild.select(index);
        ItemOption item = list.get(index);
        titleBackModel.setTitle(item.title);
        if (!item.isLoad) {
            item.isLoad = true;
            LinearLayout itemView = (LinearLayout) item.view;
            itemView.addView(loadPartView(index), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    /**
     * Creates a fresh part for a tab index and returns its view. Indexes 0, 1, 3 and 4 always get
     * the same part type. Index 2 depends on the role: admins get AdminClassroomPart02 and
     * students get ClassroomPart02. Any index outside 0 to 4 leaves view null.
     */
    public View loadPartView(int tabIndex) {
        View view = null;
        IPart part = null;
        switch (tabIndex) {
            case 0: {
                part = new ClassroomPart00(this);
                view = part.view();
                break;
            }
            case 1: {
                part = new ClassroomPart01(this);
                view = part.view();
                break;
            }
            case 2: {
                if (NetAction.roleAdmin()) {
                    part = new AdminClassroomPart02(this);
                } else if (NetAction.roleStudent()) {
                    part = new ClassroomPart02(this);
                }
                assert part != null;
                view = part.view();
                break;
            }
            case 3: {
                part = new ClassroomPart03(this);
                view = part.view();
                break;
            }
            case 4: {
                part = new ClassroomPart04(this);
                view = part.view();
                break;
            }
        }
        return view;
    }


    /**
     * Badges are created lazily for each tab index and cached here, so repeated show and hide
     * calls reuse one BadgeView per icon.
     */
    SparseArray<BadgeView> badgeViews = new SparseArray<>();

    /**
     * Shows or hides the badge on tab index. Indexes at or above the tab count are ignored, and
     * hiding a tab that never had a badge does nothing.
     */
    public void setTagTextMsg(int index, boolean isShow) {
        if (index < list.size()) {
            BadgeView badgeView = badgeViews.get(index);
            if (isShow) {
                // This local list shadows the field and holds the strip's tab views, whose
                // imageView is the badge's target.
                List<View> list = tableSpaceView.getList();
                View vt = list.get(index).findViewById(R.id.imageView);

                if (badgeView == null) badgeViews.put(index, badgeView = new BadgeView(this, vt));
                // Size and margin are applied on every show, so they also apply to a cached badge.
                badgeView.setWidth(20);
                badgeView.setHeight(20);
                badgeView.setBadgeMargin(40, 10);
                badgeView.show();

                badgeView.setVisibility(View.VISIBLE);
            } else {
                if (badgeView != null) {
                    badgeView.hide();
                    badgeView.setVisibility(View.GONE);
                }
            }
        }
    }


    /**
     * Describes one tab: isLoad records whether view already holds the part's content, label feeds
     * the strip, and title feeds the title bar when the tab is selected.
     */
    class ItemOption {
        public boolean isLoad = false;
        public View view;
        public String label;
        public String title;
        public int tabId;
        public int[] imageIds;
        public Integer icon;
    }
}
