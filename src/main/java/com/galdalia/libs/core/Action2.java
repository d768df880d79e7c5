/*
 * A two-argument callback with no result, used for picker results and progress.
 */
package com.galdalia.libs.core;

public interface Action2<T1, T2> {
    void invoke(T1 t1, T2 t2);
}
