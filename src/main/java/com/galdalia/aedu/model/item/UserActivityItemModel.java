/*
 * Item model for a menu row: an Integer resource id and a label.
 */
package com.galdalia.aedu.model.item;

import com.galdalia.aedu.model.BaseModel;

public class UserActivityItemModel extends BaseModel {
    /**
     * Integer rather than int, so a row can have no resource; it is null until set.
     */
    private Integer resId;
    private CharSequence text;

    public Integer getResId() {
        return resId;
    }

    public void setResId(Integer resId) {
        this.resId = resId;
    }

    public CharSequence getText() {
        return text;
    }

    public void setText(CharSequence text) {
        this.text = text;
    }
}
