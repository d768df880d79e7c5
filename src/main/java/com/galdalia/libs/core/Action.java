/*
 * A callback with no arguments and no result, run through invoke.
 */
package com.galdalia.libs.core;

public interface Action {
    void invoke();
}
