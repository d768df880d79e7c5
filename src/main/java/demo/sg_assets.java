/*
 * Carries one sg_assets row: an id, a section_id, an aname, a url and an ep value, plus the
 * remark, creby, credate, updby, upddate and del fields every record class here shares. All are
 * Strings marked with AISql, null until set, and the getters and setters read and write them with
 * no checks or conversion.
 */
package demo;

import com.galdalia.libs.data.msql.AISql;

public class sg_assets {
    @AISql
    private String id;

    /**
     * Holds an id as text; nothing here checks that it names an existing section record.
     */
    @AISql
    private String section_id;

    @AISql
    private String aname;

    @AISql
    private String url;

    /**
     * ep is stored as free text; this class gives it no format or range.
     */
    @AISql
    private String ep;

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

    public String getSection_id() {
        return section_id;
    }

    public void setSection_id(String section_id) {
        this.section_id = section_id;
    }

    public String getAname() {
        return aname;
    }

    public void setAname(String aname) {
        this.aname = aname;
    }

    /**
     * url is returned exactly as stored; it is never parsed, so an empty or malformed value passes
     * through.
     */
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getEp() {
        return ep;
    }

    public void setEp(String ep) {
        this.ep = ep;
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
