/*
 * Item model for a row that shows a person: an image link, a title, text, an experience line and a
 * sign text, each null until set.
 */
package com.galdalia.aedu.model.item;

import com.galdalia.aedu.model.BaseModel;

/**
 * One row of a person or sign list. Its bindings only handle whole-model changes, so values are
 * set before the adapter binds.
 */
public class SignDetailActivityItemModel extends BaseModel {
    /**
     * Unlike the text fields, imageUrl is a String and is handed to the layout exactly as given.
     */
    private String imageUrl;
    /**
     * CharSequence fields accept styled spans as well as plain strings, and the model stores them
     * unchanged.
     */
    private CharSequence title;
    private CharSequence text;
    private CharSequence titleExperience;
    private CharSequence signText;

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

    public CharSequence getSignText() {
        return signText;
    }

    public void setSignText(CharSequence signText) {
        this.signText = signText;
    }
}
