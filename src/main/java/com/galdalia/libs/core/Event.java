/*
 * Holds listeners of any type T and broadcasts by handing each one to an action supplied by the
 * caller.
 */
package com.galdalia.libs.core;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of listeners, each handed in turn to invoke's action. A listener added while invoke runs
 * is called from the next invoke on.
 */
public class Event<T> {
    private final List<T> items = new ArrayList<>();

    public void add(T item) {
        items.add(item);
    }

    public void invoke(Action1<T> each) {
        // Looping over a copy lets a listener add others during a broadcast without a
        // ConcurrentModificationException.
        for (T item : new ArrayList<>(items)) {
            each.invoke(item);
        }
    }
}
