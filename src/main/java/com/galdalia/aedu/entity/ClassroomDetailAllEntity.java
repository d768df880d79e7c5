/*
 * Plain aggregate that hands a caller one sg_classroom together with its related records as a
 * single object: sg_class and sg_classes lists, several sg_paper lists, forum entries in two
 * forms, sg_dict lists and a now_time string. It holds no logic. Every field starts null, and each
 * getter returns exactly what its setter last stored, so callers must handle null lists for any
 * part that was never set.
 */
package com.galdalia.aedu.entity;

import demo.sg_class;
import demo.sg_classes;
import demo.sg_classroom;
import demo.sg_classroom_forum;
import demo.sg_dict;
import demo.sg_paper;

import java.util.List;

public class ClassroomDetailAllEntity {

    /**
     * The trailing underscore keeps the name clear of the class keyword. The getter is getClass_
     * because Object.getClass() is final and cannot be redeclared with a List return type.
     */
    private List<sg_class> class_;

    private sg_classroom classroom;

    private List<sg_classes> classes;

    private List<sg_paper> paper;

    private List<sg_classroom_forum> classroom_forum;

    /**
     * Both this list and paper_type hold sg_dict entries; nothing in this class ties either one to
     * the forum or paper lists beside it.
     */
    private List<sg_dict> classroom_forum_type;

    private List<sg_dict> paper_type;

    /**
     * The notice, task and brain lists use this package's ClassroomForum type, unlike
     * classroom_forum, which holds raw sg_classroom_forum rows. Nothing here keeps the two forms
     * in step.
     */
    private List<ClassroomForum> classroom_forum_notice;

    private List<ClassroomForum> classroom_forum_task;

    private List<ClassroomForum> classroom_forum_brain;

    private List<sg_paper> paper_test;

    private List<sg_paper> paper_answer;

    /**
     * Kept as a raw string; nothing here parses or checks its format.
     */
    private String now_time;

    public sg_classroom getClassroom() {
        return classroom;
    }

    public void setClassroom(sg_classroom classroom) {
        this.classroom = classroom;
    }

    public List<sg_class> getClass_() {
        return class_;
    }

    public void setClass_(List<sg_class> class_) {
        this.class_ = class_;
    }

    public List<sg_classes> getClasses() {
        return classes;
    }

    public void setClasses(List<sg_classes> classes) {
        this.classes = classes;
    }

    public List<sg_paper> getPaper() {
        return paper;
    }

    public void setPaper(List<sg_paper> paper) {
        this.paper = paper;
    }

    public List<sg_classroom_forum> getClassroom_forum() {
        return classroom_forum;
    }

    public void setClassroom_forum(List<sg_classroom_forum> classroom_forum) {
        this.classroom_forum = classroom_forum;
    }

    public List<sg_dict> getClassroom_forum_type() {
        return classroom_forum_type;
    }

    public void setClassroom_forum_type(List<sg_dict> classroom_forum_type) {
        this.classroom_forum_type = classroom_forum_type;
    }

    public List<sg_dict> getPaper_type() {
        return paper_type;
    }

    public void setPaper_type(List<sg_dict> paper_type) {
        this.paper_type = paper_type;
    }

    public List<ClassroomForum> getClassroom_forum_notice() {
        return classroom_forum_notice;
    }

    public void setClassroom_forum_notice(List<ClassroomForum> classroom_forum_notice) {
        this.classroom_forum_notice = classroom_forum_notice;
    }

    public List<ClassroomForum> getClassroom_forum_task() {
        return classroom_forum_task;
    }

    public void setClassroom_forum_task(List<ClassroomForum> classroom_forum_task) {
        this.classroom_forum_task = classroom_forum_task;
    }

    public List<ClassroomForum> getClassroom_forum_brain() {
        return classroom_forum_brain;
    }

    public void setClassroom_forum_brain(List<ClassroomForum> classroom_forum_brain) {
        this.classroom_forum_brain = classroom_forum_brain;
    }

    public List<sg_paper> getPaper_test() {
        return paper_test;
    }

    public void setPaper_test(List<sg_paper> paper_test) {
        this.paper_test = paper_test;
    }

    public List<sg_paper> getPaper_answer() {
        return paper_answer;
    }

    public void setPaper_answer(List<sg_paper> paper_answer) {
        this.paper_answer = paper_answer;
    }

    public String getNow_time() {
        return now_time;
    }

    public void setNow_time(String now_time) {
        this.now_time = now_time;
    }
}
