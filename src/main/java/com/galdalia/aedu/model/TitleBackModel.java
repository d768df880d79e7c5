/*
 * Backs a title bar through data binding. title, titleMin and search are bindable and notify views
 * via ui. Each on* method forwards a click to an Action that the hosting code registered with the
 * matching setter. Handlers are optional, and a click with no handler set is ignored, so a layout
 * can bind every button without each screen wiring every one.
 */
package com.galdalia.aedu.model;

import android.databinding.Bindable;

import com.galdalia.aedu.BR;
import com.galdalia.libs.core.Action;

public class TitleBackModel extends BaseModel {
    /**
     * title and titleMin have package access, so code in this package can write them directly and
     * skip the ui notification that the setters send.
     */
    CharSequence title;
    CharSequence titleMin;

    private String search;

    @Bindable
    public CharSequence getTitle() {
        return title;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
        ui(BR.title);
    }

    @Bindable
    public CharSequence getTitleMin() {
        return titleMin;
    }

    public void setTitleMin(CharSequence titleMin) {
        this.titleMin = titleMin;
        ui(BR.titleMin);
    }

    public void onTitle() {
        if (onTitle != null) onTitle.invoke();
    }

    public void onTitleMin() {
        if (onTitleMin != null) onTitleMin.invoke();
    }

    public void onUser() {
        if (onUser != null) onUser.invoke();
    }

    public void onDown() {
        if (onDown != null) onDown.invoke();
    }

    public void onBack() {
        if (onBack != null) onBack.invoke();
    }

    public void onRight() {
        if (onRight != null) onRight.invoke();
    }

    @Bindable
    public String getSearch() {
        return search;
    }

    public void setSearch(String search) {
        this.search = search;
        // super.ui is the same BaseModel call the other setters make through ui. The value is
        // stored before notifying so that bound views read the new text.
        super.ui(BR.search);
    }


    /**
     * The handler receives no argument, so the current text has to be read through getSearch.
     */
    public void onSearch() {
        if (onSearch != null) onSearch.invoke();
    }

    public void onToSearch() {
        if (onToSearch != null) onToSearch.invoke();
    }

    public void onToZxing() {
        if (onToZxing != null) onToZxing.invoke();
    }

    /**
     * Each setter replaces its Action rather than chaining onto it; setting null disables that
     * button again.
     */
    private Action onTitle;
    private Action onTitleMin;
    private Action onUser;
    private Action onDown;
    private Action onBack;
    private Action onSearch;
    private Action onToSearch;
    private Action onToZxing;
    private Action onClassRoom;
    private Action onRight;

    public Action getOnTitle() {
        return onTitle;
    }

    public void setOnTitle(Action onTitle) {
        this.onTitle = onTitle;
    }

    public Action getOnTitleMin() {
        return onTitleMin;
    }

    public void setOnTitleMin(Action onTitleMin) {
        this.onTitleMin = onTitleMin;
    }

    public Action getOnUser() {
        return onUser;
    }

    public void setOnUser(Action onUser) {
        this.onUser = onUser;
    }

    public Action getOnDown() {
        return onDown;
    }

    public void setOnDown(Action onDown) {
        this.onDown = onDown;
    }

    public Action getOnBack() {
        return onBack;
    }

    public void setOnBack(Action onBack) {
        this.onBack = onBack;
    }

    public Action getOnSearch() {
        return onSearch;
    }

    public void setOnSearch(Action onSearch) {
        this.onSearch = onSearch;
    }

    public Action getOnToSearch() {
        return onToSearch;
    }

    public void setOnToSearch(Action onToSearch) {
        this.onToSearch = onToSearch;
    }

    public Action getOnToZxing() {
        return onToZxing;
    }

    public void setOnToZxing(Action onToZxing) {
        this.onToZxing = onToZxing;
    }

    public Action getOnClassRoom() {
        return onClassRoom;
    }

    public void setOnClassRoom(Action onClassRoom) {
        this.onClassRoom = onClassRoom;
    }

    public void onClassRoom() {
        if (onClassRoom != null)
            onClassRoom.invoke();
    }

    public Action getOnRight() {
        return onRight;
    }

    public void setOnRight(Action onRight) {
        this.onRight = onRight;
    }
}
