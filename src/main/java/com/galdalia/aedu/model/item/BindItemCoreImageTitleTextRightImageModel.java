/*
 * Holds display values for one item row: an image URL or resource id, a title, a text, a
 * right-side text, and an optional tag with its visibility, text and colour. No getter carries
 * @Bindable and no setter calls ui, so every accessor only reads or writes its field.
 */
package com.galdalia.aedu.model.item;

import android.view.View;

import com.galdalia.aedu.model.BaseModel;

public class BindItemCoreImageTitleTextRightImageModel extends BaseModel {
    private String imageUrl;
    private CharSequence title;
    /**
     * text starts as a fixed placeholder string rather than null, so a row whose text is never set
     * still has a value to show.
     */
    private CharSequence text="暂无新消息";
    private CharSequence right;
    /**
     * resId and showTagColor are boxed Integers, so null can mean no resource or no colour was
     * given.
     */
    private Integer resId;
    /**
     * showTag holds a View visibility value and starts as View.GONE until setShowTag changes it.
     */
    private int showTag=View.GONE;
    private CharSequence showTagText;
    private Integer showTagColor=null;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public CharSequence getTitle() {
        return title;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public CharSequence getText() {
        return text;
    }

    public void setText(CharSequence text) {
        this.text = text;
    }

    public CharSequence getRight() {
        return right;
    }

    public void setRight(CharSequence right) {
        this.right = right;
    }

    public Integer getResId() {
        return resId;
    }

    public void setResId(Integer resId) {
        this.resId = resId;
    }

    public int getShowTag() {
        return showTag;
    }

    public void setShowTag(int showTag) {
        this.showTag = showTag;
    }

    public CharSequence getShowTagText() {
        return showTagText;
    }

    public void setShowTagText(CharSequence showTagText) {
        this.showTagText = showTagText;
    }

    public Integer getShowTagColor() {
        return showTagColor;
    }

    public void setShowTagColor(Integer showTagColor) {
        this.showTagColor = showTagColor;
    }
}
