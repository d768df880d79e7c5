/*
 * Extends sg_classes_student with sign-record fields: three strings marked with the msql library's
 * @AISql annotation and one plain string, type_sign. Each is exposed through an unchecked getter
 * and setter.
 */
package com.galdalia.aedu.entity;

import com.galdalia.libs.data.msql.AISql;

import demo.sg_classes_student;

public class StudentSign extends sg_classes_student {

    @AISql
    private String classroom_sign_id;
    @AISql
    private String classroom_sign_mode_id;
    @AISql
    private String sign_time;
    private String type_sign;

    public String getClassroom_sign_id() {
        return classroom_sign_id;
    }

    public void setClassroom_sign_id(String classroom_sign_id) {
        this.classroom_sign_id = classroom_sign_id;
    }

    public String getClassroom_sign_mode_id() {
        return classroom_sign_mode_id;
    }

    public void setClassroom_sign_mode_id(String classroom_sign_mode_id) {
        this.classroom_sign_mode_id = classroom_sign_mode_id;
    }

    public String getSign_time() {
        return sign_time;
    }

    public void setSign_time(String sign_time) {
        this.sign_time = sign_time;
    }

    public String getType_sign() {
        return type_sign;
    }

    public void setType_sign(String type_sign) {
        this.type_sign = type_sign;
    }
}
