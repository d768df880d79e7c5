/*
 * Carries one sg_paper row as fourteen String fields, each read and written through a plain
 * accessor pair. No method checks or links values: classroom_id is only text, and starttime and
 * endtime are stored as given, so nothing here stops an end that comes before its start. Unset
 * fields stay null, and each field carries the data library's AISql mark.
 */
package demo;

import com.galdalia.libs.data.msql.AISql;

public class sg_paper {
    @AISql
    private String id;

    /**
     * Nothing in this class checks that this value matches any other row.
     */
    @AISql
    private String classroom_id;

    @AISql
    private String pname;

    @AISql
    private String type;

    @AISql
    private String timetype;

    /**
     * starttime, endtime and timetype are Strings, so their format is whatever the writer used,
     * and comparing two times here would compare text.
     */
    @AISql
    private String starttime;

    @AISql
    private String endtime;

    /**
     * commit_type is free text, and no set of allowed values is enforced.
     */
    @AISql
    private String commit_type;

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

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTimetype() {
        return timetype;
    }

    public void setTimetype(String timetype) {
        this.timetype = timetype;
    }

    public String getStarttime() {
        return starttime;
    }

    /**
     * Each setter stores its argument unchanged, null included, and each getter returns the stored
     * reference.
     */
    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getCommit_type() {
        return commit_type;
    }

    public void setCommit_type(String commit_type) {
        this.commit_type = commit_type;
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
