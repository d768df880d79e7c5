/*
 * Collects page views in a list, then show wraps them in a PagerAdapter that forwards to
 * overridable methods. select and setIndex move the pager, and setOnPageChangeListener attaches
 * page-change callbacks.
 */
package com.galdalia.aedu.utils.build;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.galdalia.libs.core.Action1;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager构建者: pages are added with addPage, then show sets the adapter. The adapter asks
 * getCount, instantiateItem and destroyItem of this class, so subclasses can supply pages
 * another way (see ViewPageInvokeBuild).
 */
public class ViewPageBuild {

    protected ViewPager viewPager;
    /**
     * Protected so subclasses can fill or read it; getCount and instantiateItem use it by index.
     */
    protected List<View> list = new ArrayList<>();
    private PagerAdapter adapter;

    public ViewPageBuild(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    public ViewPageBuild addPage(View view) {
        list.add(view);
        return this;
    }

    /**
     * Sets the adapter on the pager. Pages added after this need another call.
     */
    public void show() {
        adapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return ViewPageBuild.this.getCount();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the view itself as the key, so a page matches its key
                // only by identity.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                return ViewPageBuild.this.instantiateItem(container, position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                ViewPageBuild.this.destroyItem(container, position, object);
            }
        };
        viewPager.setAdapter(adapter);
    }

    public int getCount() {
        return list.size();
    }

    /**
     * Adds the page to the container and returns the view itself as the page's key.
     */
    public Object instantiateItem(ViewGroup container, int position) {
        View view = list.get(position);
        // A page view must not already have a parent, or addView throws. The pager removes the
        // view in destroyItem before it is added again.
        container.addView(view);
        return view;
    }

    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * 选择页面
     */
    public void select(int index) {
        viewPager.setCurrentItem(index);
    }

    public void setIndex(int index) {
        select(index);
    }

    /**
     * 页面切换回调: gets the index of the page selected by a swipe or by select.
     */
    public void setOnPageChangeListener(final Action1<Integer> actChange) {
        // Adds rather than replaces a listener, so each call registers another one and all of them
        // run.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                actChange.invoke(position);
            }
        });
    }
}
