/*
 * Item model for a home list row: an image link, a title and text. The setters only store values
 * without notifying, so values are set before binding.
 */
package com.galdalia.aedu.model.item;

import com.galdalia.aedu.model.BaseModel;

public class HomeActivityItemModel extends BaseModel {
    private String imageUrl;
    private CharSequence title;
    private CharSequence text;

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
}
