/*
 * Bean with one String field per column of an sg_class row, each marked with AISql and reached
 * only through the getter and setter pairs below. Fields start null and setters keep whatever they
 * are given, so an empty string and null stay distinct here, though StringUtil.isEmpty treats both
 * as empty.
 */
package demo;

import com.galdalia.libs.data.msql.AISql;

public class sg_class {
    @AISql
    private String id;

    @AISql
    private String cname;

    @AISql
    private String author;

    /**
     * image is a String: text, not image data, and nothing here loads or checks it.
     */
    @AISql
    private String image;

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
     * del is text like every other field, so compare it with equals called on the constant, which
     * gives false rather than an exception when del is null.
     */
    @AISql
    private String del;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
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
