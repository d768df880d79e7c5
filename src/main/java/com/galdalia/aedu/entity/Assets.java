/*
 * Data holder that extends sg_assets with three extra string properties, image, xxx and file_type.
 * Each is reached only through its plain getter and setter, and all start null.
 */
package com.galdalia.aedu.entity;

import demo.sg_assets;

public class Assets extends sg_assets {
    private String image;

    private String xxx;

    private String file_type;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getXxx() {
        return xxx;
    }

    public void setXxx(String xxx) {
        this.xxx = xxx;
    }

    public String getFile_type() {
        return file_type;
    }

    public void setFile_type(String file_type) {
        this.file_type = file_type;
    }
}
