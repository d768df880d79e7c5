/*
 * Carries one sg_question_notepad row as eleven String fields behind plain getters and setters.
 * id, question_id and paper_id are text keys, and answers and scoreresult are text payload.
 * Nothing validates, parses or links these values, so any format for an answer or a score passes
 * through unchanged.
 */
package demo;

import com.galdalia.libs.data.msql.AISql;

/**
 * Fields have no initial values, so Gson leaves out whatever was not set when this row is
 * serialised.
 */
public class sg_question_notepad {
    /**
     * When the app submits a paper, id carries the question id.
     */
    @AISql
    private String id;

    /**
     * question_id and paper_id are separate fields from id, and nothing here keeps them consistent
     * with each other.
     */
    @AISql
    private String question_id;

    @AISql
    private String paper_id;

    @AISql
    private String answers;

    /**
     * A score kept as a String cannot be summed or compared as a number until a caller parses it,
     * and an empty or non-numeric value is stored just the same.
     */
    @AISql
    private String scoreresult;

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

    public String getQuestion_id() {
        return question_id;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    public String getPaper_id() {
        return paper_id;
    }

    public void setPaper_id(String paper_id) {
        this.paper_id = paper_id;
    }

    public String getAnswers() {
        return answers;
    }

    /**
     * Setting null returns a field to the unset state, the same as never setting it.
     */
    public void setAnswers(String answers) {
        this.answers = answers;
    }

    public String getScoreresult() {
        return scoreresult;
    }

    public void setScoreresult(String scoreresult) {
        this.scoreresult = scoreresult;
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
