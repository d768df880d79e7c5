/*
 * Holds one text value for a notice detail item; it starts as a fixed placeholder string, and
 * setText only stores the new value.
 */
package com.galdalia.aedu.model.item;

import com.galdalia.aedu.model.BaseModel;

public class BindItemForumNoticeDetailModel extends BaseModel {
    private CharSequence text="暂无新消息";

    public CharSequence getText() {
        return text;
    }

    public void setText(CharSequence text) {
        this.text = text;
    }
}
