/*
 * Bean for an sg_classroom_forum_accets row: String fields marked with AISql behind plain getters
 * and setters, naming the classroom_forum_id the entry is attached to, an fname and a url, plus
 * the shared remark, creby, credate, updby, upddate and del.
 */
package demo;

import com.galdalia.libs.data.msql.AISql;

/**
 * The table name is spelled accets, not assets.
 */
public class sg_classroom_forum_accets {
    @AISql
    private String id;

    /**
     * classroom_forum_id is an id as text; nothing here checks that a matching sg_classroom_forum
     * row exists.
     */
    @AISql
    private String classroom_forum_id;

    /**
     * fname and url are separate fields; nothing keeps them in step, so setting one leaves the
     * other as it was.
     */
    @AISql
    private String fname;

    @AISql
    private String url;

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

    @AISql
    private String del;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Accessor names keep the underscores, so the bean property is classroom_forum_id, not a
     * camel-case name.
     */
    public String getClassroom_forum_id() {
        return classroom_forum_id;
    }

    public void setClassroom_forum_id(String classroom_forum_id) {
        this.classroom_forum_id = classroom_forum_id;
    }

    public String getFname() {
        return fname;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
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
