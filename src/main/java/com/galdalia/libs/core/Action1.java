/*
 * A one-argument callback with no result; MyCallback implements it.
 */
package com.galdalia.libs.core;

public interface Action1<T> {
    void invoke(T t);
}
