package com.galdalia.aedu.model.item;

import android.databinding.Bindable;

import com.galdalia.aedu.BR;
import com.galdalia.aedu.model.BaseModel;

/**
 * All three fields start empty, not null. Each setter calls ui with its own BR field, and text and
 * time use the same fields, BR.text and BR.time, as in the other item models.
 */
public class ClassroomPart03ItemModel extends BaseModel {
    private CharSequence title = "";
    private CharSequence text = "";
    private CharSequence time = "";

    @Bindable
    public CharSequence getText() {
        return text;
    }

    public void setText(CharSequence text) {
        this.text = text;
        ui(BR.text);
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
    public CharSequence getTime() {
        return time;
    }

    public void setTime(CharSequence time) {
        this.time = time;
        ui(BR.time);
    }
}
