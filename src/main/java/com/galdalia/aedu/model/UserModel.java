/*
 * Holds the credentials typed at login, the account type, and a forgot-password hook that the
 * screen wires up.
 */
package com.galdalia.aedu.model;

import com.galdalia.libs.core.Action;

/**
 * The login form. type is 0 for a student and 1 for a teacher. No getter is @Bindable, so the
 * binding only refreshes on a whole-model change.
 */
public class UserModel extends BaseModel {
    private String username;
    private String password;
    /**
     * Starts at 0, so the form opens as a student login until setType changes it.
     */
    private int type = 0;
    private Action onForget;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Action getOnForget() {
        return onForget;
    }

    /**
     * A new hook takes effect on the next onForget() call; passing null turns the button off
     * again.
     */
    public void setOnForget(Action onForget) {
        this.onForget = onForget;
    }

    /**
     * Called from the login layout. Does nothing until setOnForget is called.
     */
    public void onForget() {
        if (onForget != null) onForget.invoke();
    }
}
