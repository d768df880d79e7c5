/*
 * Contract for a screen part that builds and returns its own root view.
 */
package com.galdalia.aedu.view.part;

import android.view.View;

public interface IPart {
    View view();
}
