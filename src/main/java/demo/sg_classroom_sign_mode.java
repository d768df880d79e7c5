/*
 * Plain data holder for one classroom's sign-in configuration: a type, a time window, one String
 * per sign-in method, and the same audit fields as the forum record class. Every field is a String
 * tagged with the imported @AISql annotation and reached through a getter and setter pair that
 * does no checking or conversion. Nothing ties the fields together: the class does not require
 * start_time to precede end_time, the method fields to agree with type, or any field to be
 * non-null.
 */
package demo;

import com.galdalia.libs.data.msql.AISql;

public class sg_classroom_sign_mode {
    @AISql
    private String id;

    @AISql
    private String classroom_id;

    @AISql
    private String type;

    /**
     * Times are plain Strings, so comparing them is up to callers and depends on the format they
     * choose.
     */
    @AISql
    private String start_time;

    @AISql
    private String end_time;

    /**
     * Each sign_ method field is independent, and setting one does not clear or change the others.
     */
    @AISql
    private String sign_onekey;

    @AISql
    private String sign_locus; //签到轨迹
    /**
     * Held and returned as the exact String given, with no hashing or masking in this class.
     */
    @AISql
    private String sign_password;

    @AISql
    private String sign_fingerprint;

    @AISql
    private String sign_face;

    @AISql
    private String sign_sound;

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

    /**
     * Separate from start_time and end_time, and the class keeps no relation between them.
     */
    @AISql
    private String show_time;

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getSign_onekey() {
        return sign_onekey;
    }

    public void setSign_onekey(String sign_onekey) {
        this.sign_onekey = sign_onekey;
    }

    public String getSign_locus() {
        return sign_locus;
    }

    public void setSign_locus(String sign_locus) {
        this.sign_locus = sign_locus;
    }

    public String getSign_password() {
        return sign_password;
    }

    public void setSign_password(String sign_password) {
        this.sign_password = sign_password;
    }

    public String getSign_fingerprint() {
        return sign_fingerprint;
    }

    public void setSign_fingerprint(String sign_fingerprint) {
        this.sign_fingerprint = sign_fingerprint;
    }

    public String getSign_face() {
        return sign_face;
    }

    public void setSign_face(String sign_face) {
        this.sign_face = sign_face;
    }

    public String getSign_sound() {
        return sign_sound;
    }

    public void setSign_sound(String sign_sound) {
        this.sign_sound = sign_sound;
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

    public String getShow_time() {
        return show_time;
    }

    /**
     * Like every setter here, this overwrites the previous value, including with null.
     */
    public void setShow_time(String show_time) {
        this.show_time = show_time;
    }
}
