/*
 * Item model for one course-tree row in a data-binding layout. Only text and progress are
 * observable; every other field is read when the row is bound.
 */
package com.galdalia.aedu.model.item;

import android.databinding.Bindable;

import com.galdalia.aedu.BR;
import com.galdalia.aedu.model.BaseModel;

/**
 * One row of the course tree: type 0 is a section, type 1 an asset file. Only assets have url,
 * downFilePath and localFilePath. text and progress notify with BR.text and BR.progress, so a
 * download can update the shown progress.
 */
public class ClassroomPart04ItemModel extends BaseModel {
    /**
     * Either 0 or 1, as the class comment describes; nothing here rejects other values.
     */
    private int type;
    /**
     * text and progress start as "" rather than null, so a bound TextView shows nothing before the
     * first set.
     */
    private CharSequence text = "";
    private CharSequence progress = "";
    private String imageUrl;
    private String parent_id;
    private String url;
    private String downFilePath;
    private String localFilePath;
    /**
     * False until setExists is called. It is stored, not computed, so it does not follow the file
     * on disk by itself.
     */
    private boolean exists;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Bindable
    public CharSequence getText() {
        return text;
    }

    public void setText(CharSequence text) {
        this.text = text;
        ui(BR.text);
    }

    @Bindable
    public CharSequence getProgress() {
        return progress;
    }

    public void setProgress(CharSequence progress) {
        this.progress = progress;
        ui(BR.progress);
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getParent_id() {
        return parent_id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDownFilePath() {
        return downFilePath;
    }

    public void setDownFilePath(String downFilePath) {
        this.downFilePath = downFilePath;
    }

    public String getLocalFilePath() {
        return localFilePath;
    }

    public void setLocalFilePath(String localFilePath) {
        this.localFilePath = localFilePath;
    }

    public boolean isExists() {
        return exists;
    }

    public void setExists(boolean exists) {
        this.exists = exists;
    }
}
