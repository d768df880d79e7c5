/*
 * Holds one page as an array plus a total. The total is set on its own and is never checked
 * against data.length here.
 */
package com.galdalia.aedu.entity;

/**
 * One page of rows. Gson fills data as an array of T when parsed with a TypeToken of Page<T>.
 */
public class Page<T> {
    private T[] data;

    private int total;

    public T[] getData() {
        return data;
    }

    public void setData(T[] data) {
        this.data = data;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
