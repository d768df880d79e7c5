/*
 * Describes one question for display and answering. Choices use the nested Option type, and all
 * scores and answers are kept as strings.
 */
package com.galdalia.aedu.entity;

import java.util.List;

/**
 * One question of a paper. type "问答" is a free-text question; any other type is answered by
 * picking one of options, and answers then holds that option's key.
 */
public class Question {
    private String id;

    private String type;

    private String question;

    /**
     * A string, so summing scores needs parsing by the caller.
     */
    private String score;

    /**
     * The correct answer, shown once showAnswer is set.
     */
    private String answer;

    /**
     * The user's own answer.
     */
    private String answers;

    /**
     * False until setShowAnswer(true) is called, so a new question hides its correct answer by
     * default.
     */
    private boolean showAnswer;

    /**
     * Null until set. setOptions keeps the caller's list object rather than a copy, so later
     * changes to that list are seen here.
     */
    private List<Option> options;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getAnswers() {
        return answers;
    }

    public void setAnswers(String answers) {
        this.answers = answers;
    }

    public boolean isShowAnswer() {
        return showAnswer;
    }

    public void setShowAnswer(boolean showAnswer) {
        this.showAnswer = showAnswer;
    }

    public List<Option> getOptions() {
        return options;
    }

    public void setOptions(List<Option> options) {
        this.options = options;
    }

    /**
     * A choice such as {"key": "A", "value": "..."}: value is shown, key is the answer sent.
     */
    public static class Option {
        /**
         * answers stores the key for a choice question, so two options with the same key cannot be
         * told apart by the answer.
         */
        private String key;

        private String value;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
