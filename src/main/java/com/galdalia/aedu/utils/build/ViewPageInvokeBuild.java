/*
 * Page adapter whose page count and page views come from two callbacks, set through the
 * constructor or the setters. Both must be set before the pager asks the adapter for anything. A
 * page is created by asking funView for the view at a position, adding it to the container and
 * returning it.
 */
package com.galdalia.aedu.utils.build;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.galdalia.libs.core.Func;
import com.galdalia.libs.core.Func1;

/**
 * 通过回调提供页数和页面视图的ViewPager构建者
 */
public class ViewPageInvokeBuild extends ViewPageBuild {

    private Func<Integer> funCount;
    private Func1<View,Integer> funView;

    public ViewPageInvokeBuild(ViewPager viewPager) {
        super(viewPager);
    }

    public ViewPageInvokeBuild(ViewPager viewPager, Func<Integer> funCount, Func1<View,Integer> funView) {
        super(viewPager);
        this.funCount = funCount;
        this.funView = funView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        // The view removed is whatever funView gives for this position, so funView must give back
        // the same instance it gave when the page was created.
        container.removeView(funView.invoke(position));
    }

    @Override
    public int getCount() {
        // The count callback is invoked on every call rather than stored.
        return funCount.invoke();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View invoke = funView.invoke(position);
        container.addView(invoke);
        // The view itself is the key the pager later passes back for this page.
        return invoke;
    }


    public Func<Integer> getFunCount() {
        return funCount;
    }

    public void setFunCount(Func<Integer> funCount) {
        this.funCount = funCount;
    }

    public Func1<View, Integer> getFunView() {
        return funView;
    }

    public void setFunView(Func1<View, Integer> funView) {
        this.funView = funView;
    }
}
