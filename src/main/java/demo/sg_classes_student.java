/*
 * Bean for an sg_classes_student row: String fields marked with AISql, covering classes_id,
 * username and password, name, number, experience and image, plus the shared remark, creby,
 * credate, updby, upddate and del. Each field has a plain getter and setter that store and return
 * values unchanged, and all start null.
 */
package demo;

import com.galdalia.libs.data.msql.AISql;

public class sg_classes_student {
    /**
     * The student id, which the app also uses as its login token.
     */
    @AISql
    private String id;

    /**
     * Holds an id as text; nothing here checks it against any sg_classes row.
     */
    @AISql
    private String classes_id;

    @AISql
    private String username;

    /**
     * Stored and returned exactly as set; this class applies no transformation to it.
     */
    @AISql
    private String password;

    @AISql
    private String name;

    /**
     * number is text, so a value such as 007 keeps its leading zeros, and ordering is by
     * characters: "10" sorts before "9".
     */
    @AISql
    private String number;

    /**
     * experience is stored as text with no range or format enforced here.
     */
    @AISql
    private String experience;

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

    @AISql
    private String del;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getClasses_id() {
        return classes_id;
    }

    public void setClasses_id(String classes_id) {
        this.classes_id = classes_id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getExperience() {
        return experience;
    }

    public void setExperience(String experience) {
        this.experience = experience;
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
