/*
 * A flat holder for one reply row. Every field, ids and date included, is a String, so nothing
 * here parses or checks a value.
 */
package com.galdalia.aedu.entity;

/**
 * One reply to a brainstorm, joined with the name, experience and image of the student who wrote
 * it.
 */
public class Forum {
    /**
     * Three ids sit side by side: the row's own id, classroom_forum_id and classroom_id. Nothing
     * here ties them together.
     */
    private String id;

    private String classroom_forum_id;

    private String classroom_id;

    private String answer;

    private String name;

    private String experience;

    /**
     * Null until setImage is called; there is no default image here.
     */
    private String image;

    /**
     * credate is stored as the text it arrives as, so sorting or formatting it needs parsing by
     * the caller.
     */
    private String credate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getClassroom_forum_id() {
        return classroom_forum_id;
    }

    public void setClassroom_forum_id(String classroom_forum_id) {
        this.classroom_forum_id = classroom_forum_id;
    }

    public String getClassroom_id() {
        return classroom_id;
    }

    public void setClassroom_id(String classroom_id) {
        this.classroom_id = classroom_id;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getExperience() {
        return experience;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getCredate() {
        return credate;
    }

    public void setCredate(String credate) {
        this.credate = credate;
    }
}
