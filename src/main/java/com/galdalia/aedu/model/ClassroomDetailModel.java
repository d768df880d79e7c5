/*
 * Holds a title and a name that notify bound views through ui, plus an imageUrl string.
 */
package com.galdalia.aedu.model;

import android.databinding.Bindable;

import com.galdalia.aedu.BR;

public class ClassroomDetailModel extends BaseModel {
    private CharSequence title;
    private CharSequence name;
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Bindable
    public CharSequence getTitle() {
        return title;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
        ui(BR.title);
    }

    @Bindable
    public CharSequence getName() {
        return name;
    }

    public void setName(CharSequence name) {
        this.name = name;
        ui(BR.name);
    }
}
