/*
 * A one-argument function from T to R, called through invoke.
 */
package com.galdalia.libs.core;

/**
 * The result type comes first.
 */
public interface Func1<R, T> {
    R invoke(T t);
}
