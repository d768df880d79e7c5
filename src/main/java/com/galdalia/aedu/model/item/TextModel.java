/*
 * Holds one bound text and an int type; setText passes BR.text to ui, while setType only stores
 * its value.
 */
package com.galdalia.aedu.model.item;

import android.databinding.Bindable;

import com.galdalia.aedu.BR;
import com.galdalia.aedu.model.BaseModel;

public class TextModel extends BaseModel {
    /**
     * text starts as "000" and type as 0 until set.
     */
    private CharSequence text = "000";
    private int type=0;

    @Bindable
    public CharSequence getText() {
        return text;
    }

    public void setText(CharSequence text) {
        this.text = text;
        ui(BR.text);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
