/*
 * Item model for one forum row: an image link, a title, body text, and two extras for the title
 * line, experience and time.
 */
package com.galdalia.aedu.model.item;

import com.galdalia.aedu.model.BaseModel;

public class ForumActivityItemModel extends BaseModel {
    private String imageUrl;
    /**
     * All text fields are CharSequence, so styled text can be passed in. None has a default, so
     * each is null until set.
     */
    private CharSequence title;
    private CharSequence text;
    private CharSequence titleExperience;
    private CharSequence titleTime;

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

    public CharSequence getTitleExperience() {
        return titleExperience;
    }

    public void setTitleExperience(CharSequence titleExperience) {
        this.titleExperience = titleExperience;
    }

    public CharSequence getTitleTime() {
        return titleTime;
    }

    public void setTitleTime(CharSequence titleTime) {
        this.titleTime = titleTime;
    }
}
