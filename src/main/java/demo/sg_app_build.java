/*
 * Carries one sg_app_build row as plain String fields, each marked with AISql, read and written
 * only through the getters and setters below. Accessor names keep the field's underscore, as in
 * getVersion_code, so bean property names match the field names. No setter checks its value, and
 * every field is null until set.
 */
package demo;

import com.galdalia.libs.data.msql.AISql;

public class sg_app_build {
    @AISql
    private String id;

    /**
     * An integer kept as a string. The app compares it with its own versionCode.
     */
    @AISql
    private String version_code;

    @AISql
    private String version_name;

    @AISql
    private String url;

    @AISql
    private String remark;

    @AISql
    private String creby;

    /**
     * A date kept as text; nothing in this class parses or checks it.
     */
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
     * Returns the text as stored: compared as strings "10" sorts before "9", so parse it with
     * Integer.parseInt before comparing; a null or non-numeric value makes that throw.
     */
    public String getVersion_code() {
        return version_code;
    }

    public void setVersion_code(String version_code) {
        this.version_code = version_code;
    }

    public String getVersion_name() {
        return version_name;
    }

    public void setVersion_name(String version_name) {
        this.version_name = version_name;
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
