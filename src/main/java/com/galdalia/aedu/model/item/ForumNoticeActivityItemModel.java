/*
 * Holds the title, userTime and readCount texts of one forum notice item, plus a tag visibility.
 * Only showTag has a @Bindable getter, and its setter passes BR.showTag to ui; the text setters
 * only store values.
 */
package com.galdalia.aedu.model.item;

import android.databinding.Bindable;
import android.view.View;

import com.galdalia.aedu.BR;
import com.galdalia.aedu.model.BaseModel;

public class ForumNoticeActivityItemModel extends BaseModel {
    private CharSequence title;
    private CharSequence userTime;
    private CharSequence readCount;
    /**
     * showTag is a View visibility value and starts as View.GONE.
     */
    private int showTag = View.GONE;

    public CharSequence getTitle() {
        return title;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public CharSequence getUserTime() {
        return userTime;
    }

    public void setUserTime(CharSequence userTime) {
        this.userTime = userTime;
    }

    public CharSequence getReadCount() {
        return readCount;
    }

    public void setReadCount(CharSequence readCount) {
        this.readCount = readCount;
    }

    @Bindable
    public int getShowTag() {
        return showTag;
    }

    public void setShowTag(int showTag) {
        this.showTag = showTag;
        ui(BR.showTag);
    }
}
