/*
 * Adapts Action1 so callers override onCallback instead; invoke just passes the value through
 * unchanged.
 */
package com.galdalia.libas.utils.core;

import com.galdalia.libs.core.Action1;

/**
 * An Action1 written as an anonymous class with onCallback, so it fits every method that takes an
 * Action1.
 */
public abstract class MyCallback<T> implements Action1<T> {

    public abstract void onCallback(T data);

    @Override
    public void invoke(T t) {
        onCallback(t);
    }
}
