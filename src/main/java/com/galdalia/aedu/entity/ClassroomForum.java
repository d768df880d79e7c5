/*
 * ClassroomForum adds three display strings to sg_classroom_forum: a read flag, the poster's name
 * and a view count. Whoever fills the entity sets them.
 */
package com.galdalia.aedu.entity;

import demo.sg_classroom_forum;

public class ClassroomForum extends sg_classroom_forum {
    /**
     * "0" means the current user has not read it yet.
     */
    private String is_look;

    /**
     * The name of whoever posted it.
     */
    private String uname;

    /**
     * Kept as a string, so any arithmetic on the count must parse it first.
     */
    private String look_count;

    public String getIs_look() {
        return is_look;
    }

    public void setIs_look(String is_look) {
        this.is_look = is_look;
    }

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public String getLook_count() {
        return look_count;
    }

    public void setLook_count(String look_count) {
        this.look_count = look_count;
    }
}
