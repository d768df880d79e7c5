/*
 * Bean for an sg_classroom row: String fields marked with AISql, each behind a plain getter and
 * setter. It carries two separate ids, class_id and classes_id, whose names differ by one letter,
 * and its own classname and classdescription text.
 */
package demo;

import com.galdalia.libs.data.msql.AISql;

public class sg_classroom {
    @AISql
    private String id;

    /**
     * class_id and classes_id are different fields; swapping setClass_id and setClasses_id
     * compiles and runs without complaint, so check which one a caller means.
     */
    @AISql
    private String class_id;

    @AISql
    private String classes_id;

    @AISql
    private String classname;

    /**
     * No length limit is enforced on this text here.
     */
    @AISql
    private String classdescription;

    @AISql
    private String remark;

    @AISql
    private String creby;

    @AISql
    private String credate;

    @AISql
    private String updby;

    @AISql
    private String upddate;

    /**
     * del is free text; nothing in this class gives it a meaning or a default.
     */
    @AISql
    private String del;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getClass_id() {
        return class_id;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public String getClasses_id() {
        return classes_id;
    }

    public void setClasses_id(String classes_id) {
        this.classes_id = classes_id;
    }

    public String getClassname() {
        return classname;
    }

    public void setClassname(String classname) {
        this.classname = classname;
    }

    public String getClassdescription() {
        return classdescription;
    }

    public void setClassdescription(String classdescription) {
        this.classdescription = classdescription;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCreby() {
        return creby;
    }

    public void setCreby(String creby) {
        this.creby = creby;
    }

    public String getCredate() {
        return credate;
    }

    public void setCredate(String credate) {
        this.credate = credate;
    }

    public String getUpdby() {
        return updby;
    }

    public void setUpdby(String updby) {
        this.updby = updby;
    }

    public String getUpddate() {
        return upddate;
    }

    public void setUpddate(String upddate) {
        this.upddate = upddate;
    }

    public String getDel() {
        return del;
    }

    public void setDel(String del) {
        this.del = del;
    }
}
