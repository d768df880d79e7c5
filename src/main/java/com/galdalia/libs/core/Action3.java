/*
 * A three-argument callback with no result, its arguments in declaration order.
 */
package com.galdalia.libs.core;

public interface Action3<T1, T2, T3> {
    void invoke(T1 t1, T2 t2, T3 t3);
}
