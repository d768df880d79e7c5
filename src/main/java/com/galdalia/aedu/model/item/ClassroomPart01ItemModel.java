/*
 * Holds one item of a classroom list: display texts for text, type, time and status, plus the
 * parent, paper and commit-type ids. Only setText, setTime and setStatus pass a BR id to ui; every
 * other setter only stores its value.
 */
package com.galdalia.aedu.model.item;

import android.databinding.Bindable;

import com.galdalia.aedu.BR;
import com.galdalia.aedu.model.BaseModel;

public class ClassroomPart01ItemModel extends BaseModel {

    /**
     * text, type and time start empty rather than null, and status starts as a fixed string, so
     * these getters return non-null values until a setter is given null.
     */
    private CharSequence text="";
    private String parent_id;
    private String commit_type;
    private CharSequence type="";
    private String paper_id;
    private CharSequence time="";
    private CharSequence status="正在开始答题";
    private boolean isOpen=true;

    @Bindable
    public String getCommit_type() {
        return commit_type;
    }

    public void setCommit_type(String commit_type) {
        this.commit_type = commit_type;
    }

    @Bindable
    public CharSequence getText() {
        return text;
    }

    public void setText(CharSequence text) {
        this.text = text;
        ui(BR.text);
    }

    public String getParent_id() {
        return parent_id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public CharSequence getType() {
        return type;
    }

    public void setType(CharSequence type) {
        this.type = type;
    }

    public String getPaper_id() {
        return paper_id;
    }

    public void setPaper_id(String paper_id) {
        this.paper_id = paper_id;
    }

    @Bindable
    public CharSequence getTime() {
        return time;
    }

    public void setTime(CharSequence time) {
        this.time = time;
        ui(BR.time);
    }

    @Bindable
    public CharSequence getStatus() {
        return status;
    }

    public void setStatus(CharSequence status) {
        this.status = status;
        ui(BR.status);
    }

    /**
     * isOpen and setOpen follow the boolean property naming for a property called open; the flag
     * starts true.
     */
    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }
}
