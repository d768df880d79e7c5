/*
 * A generic response envelope: code decides success, message carries the server's text, and data
 * holds the typed payload, which stays null until set.
 */
package com.galdalia.aedu.entity;

/**
 * The server's envelope {code, message, data}. Only code 1 is success: JsonUtil.msgString leaves
 * code at 0 when the body cannot be parsed, so 0 must read as a failure.
 */
public class Msg<T> {
    private int code;

    private String message;

    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return code == 1;
    }

    /**
     * True for every code except 1, e.g. 0, 2 or -1, so callers can branch on either method.
     */
    public boolean isFail() {
        return !isSuccess();
    }
}
