/*
 * A supplier: invoke takes nothing and returns a value of type R.
 */
package com.galdalia.libs.core;

public interface Func<R> {
    R invoke();
}
