/*
 * Minimal bindable model with two CharSequence properties, tiitle and text, whose setters store
 * the value and call ui with the matching BR id.
 */
package com.galdalia.aedu.model;

import android.databinding.Bindable;

import com.galdalia.aedu.BR;

public class TestModel extends BaseModel {
    private CharSequence tiitle;
    private CharSequence text;

    @Bindable
    public CharSequence getTiitle() {
        return tiitle;
    }

    public void setTiitle(CharSequence tiitle) {
        this.tiitle = tiitle;
        ui(BR.tiitle);
    }

    @Bindable
    public CharSequence getText() {
        return text;
    }

    public void setText(CharSequence text) {
        this.text = text;
        ui(BR.text);
    }
}
