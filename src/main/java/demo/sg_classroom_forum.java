/*
 * Bean for an sg_classroom_forum row: String fields marked with AISql behind plain getters and
 * setters, holding the classroom_id it belongs to, a type, a title and a text body, plus the
 * shared remark, creby, credate, updby, upddate and del.
 */
package demo;

import com.galdalia.libs.data.msql.AISql;

public class sg_classroom_forum {
    @AISql
    private String id;

    @AISql
    private String classroom_id;

    /**
     * type is a String with no fixed set of values here; any text is accepted.
     */
    @AISql
    private String type;

    @AISql
    private String title;

    /**
     * text may be long and may hold line breaks; it is kept exactly as given.
     */
    @AISql
    private String text;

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

    public String getClassroom_id() {
        return classroom_id;
    }

    public void setClassroom_id(String classroom_id) {
        this.classroom_id = classroom_id;
    }

    /**
     * Compare type with equals, not ==, since separately built Strings with the same text are
     * different objects.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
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
