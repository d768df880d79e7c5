/*
 * Holds a left and a right text with their font sizes for a two-column row. After storing its
 * value, each side setter passes its own BR id to ui. setFontSize stores a shared size and then
 * calls both side setters, so one call updates all three fields and signals BR.leftFontSize and
 * BR.rightFontSize.
 */
package com.galdalia.aedu.model.item;

import android.databinding.Bindable;

import com.galdalia.aedu.BR;
import com.galdalia.aedu.model.BaseModel;

public class BindItemCoreLeftRightModel extends BaseModel {
    private CharSequence left;
    private CharSequence right;

    /**
     * All three sizes start at 14. A later side setter does not change fontSize, so after
     * setFontSize(16) and then setLeftFontSize(12), getFontSize still returns 16.
     */
    private Integer leftFontSize=14;
    private Integer rightFontSize=14;
    private Integer fontSize=14;

    @Bindable
    public CharSequence getLeft() {
        return left;
    }

    public void setLeft(CharSequence left) {
        this.left = left;
        ui(BR.left);
    }

    @Bindable
    public CharSequence getRight() {
        return right;
    }

    public void setRight(CharSequence right) {
        this.right = right;
        ui(BR.right);
    }

    @Bindable
    public Integer getLeftFontSize() {
        return leftFontSize;
    }

    public void setLeftFontSize(Integer leftFontSize) {
        this.leftFontSize = leftFontSize;
        ui(BR.leftFontSize);
    }

    @Bindable
    public Integer getRightFontSize() {
        return rightFontSize;
    }

    public void setRightFontSize(Integer rightFontSize) {
        this.rightFontSize = rightFontSize;
        ui(BR.rightFontSize);
    }

    public Integer getFontSize() {
        return fontSize;
    }

    public void setFontSize(Integer fontSize) {
        this.fontSize = fontSize;
        setLeftFontSize(fontSize);
        setRightFontSize(fontSize);
    }
}
