/*
 * Classroom adds a cover image path to the fields it inherits from sg_classroom, and keeps that
 * path as a plain string without checks.
 */
package com.galdalia.aedu.entity;

import demo.sg_classroom;

public class Classroom extends sg_classroom {
    /**
     * The cover image path, shown under data/queupload/.
     */
    private String image;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
