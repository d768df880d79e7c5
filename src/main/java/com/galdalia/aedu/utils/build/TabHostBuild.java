/*
 * Sets up a bottom navigation bar on a TabHost, where each tab has a pair of icons and the
 * selected tab shows the second one. The constructor calls setup(), then each add() call creates a
 * tab whose tag is a running counter ("0", "1", ...) and records its icon pair in the same order.
 * The tab-change listener turns the new tab's tag back into a position, swaps every tab's icon to
 * its selected or unselected form, and restyles the titles. Title styling runs only after both
 * text colour resources have been given through setTextColor(Integer, Integer).
 */
package com.galdalia.aedu.utils.build;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import com.galdalia.libs.core.Action1;
import com.galdalia.libs.math.Convert;

import java.util.ArrayList;

/**
 * 底部导航
 */
public class TabHostBuild {

    /**
     * Colour state list resource ids for unselected and selected titles; while either is null,
     * title styling is skipped.
     */
    Integer textRid;
    Integer textRidSelect;
    private TabHost tabHost;
    /**
     * One icon pair per added tab, in add order, so list position equals tab position; index 0 is
     * the unselected icon and index 1 is the selected icon.
     */
    private ArrayList<int[]> vaids;
    private Context context;

    /**
     * Source of tab tags: the first tab gets "0", the second "1", and so on, which lets the
     * listener parse a tag straight back into a position.
     */
    private int viTsCount = 0;
    private TabHost.TabSpec ts1, ts2;

    /**
     * 底部导航构建
     * @param tabHost
     */
    public TabHostBuild(TabHost tabHost) {
        this.tabHost = tabHost;
        context = tabHost.getContext();
        // The tab host is prepared here, before any add() call puts tabs on it.
        tabHost.setup();
        vaids = new ArrayList<>();
    }


    /**
     * 添加底部导航
     * @param textid 文本
     * @param vids 图标资源(默认Tab:图标资源,选择Tab:图标资源)
     * @param viewId 内容框
     * @return this
     */
    public TabHostBuild add(String textid,int[] vids,int viewId){

        vaids.add(vids);
        TabHost.TabSpec ts = tabHost.newTabSpec(Integer.toString(viTsCount++));
        // Each tab starts with its unselected icon; vids needs at least two entries because the
        // listener also reads vids[1].
        ts.setIndicator(textid,  context.getResources().getDrawable(vids[0]));
        ts.setContent(viewId);
        tabHost.addTab(ts);
        return this;
    }

    public void show(){
        tabHost.setup();
    }

    /**
     * 选择
     * @param viIndex
     */
    public void select(int viIndex){
        tabHost.setCurrentTab(viIndex);
    }

    /**
     * 切换Tab回调
     * @param actClick
     */
    public void setOnTabChangedListener(final Action1<Integer> actClick) {
        tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String tabId) {

                for (int i = 0; i < vaids.size(); i++) {
                    //选中相应视图
                    ImageView imageView = (ImageView) tabHost.getTabWidget().getChildAt(i).findViewById(android.R.id.icon);
                    //选中tab的设置
                    if (Integer.parseInt(tabId) == i) {
                        imageView.setImageDrawable(context.getResources().getDrawable(vaids.get(i)[1]));
                    } else {
                        //未选中tab的设置
                        imageView.setImageDrawable(context.getResources().getDrawable(vaids.get(i)[0]));
                    }

                }
                setTextColor();
                // The callback gets the new tab's tag as an integer, which is also its position.
                if (actClick != null) actClick.invoke(Convert.toInt(tabId));

            }
        });
    }

    /**
     * 设置文本颜色
     * @param textRid   未选定颜色
     * @param textRidSelect     选定颜色
     */
    public void setTextColor(Integer textRid,Integer textRidSelect){
        this.textRid = textRid;
        this.textRidSelect = textRidSelect;
        // The new colours apply to the current selection right away, not only after the next tab
        // change.
        setTextColor();
    }

    /**
     * 设置文本颜色
     */
    private void setTextColor(){
        if (textRid == null || textRidSelect == null) return;
        for (int i = 0; i < tabHost.getTabWidget().getChildCount(); i++) {
            tabHost.getTabWidget().getChildAt(i);
            TextView tv = (TextView) tabHost.getTabWidget().getChildAt(i).findViewById(android.R.id.title); //获取文字
            tv.setTextSize(16);
            tv.setTypeface(Typeface.SERIF, Typeface.ITALIC);
            // Every title gets size 16 and serif italic; only the colour depends on whether this
            // tab is the current one.
            if (tabHost.getCurrentTab()==i){//选中

                tv.setTextColor(context.getResources().getColorStateList(textRidSelect));
            }else {//不选中

                tv.setTextColor(context.getResources().getColorStateList(textRid));
            }
        }

    }
}
