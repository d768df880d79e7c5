/*
 * Base for preview screens: onCreate reads the FILENAME bundle value into filename, so subclasses
 * must call super.onCreate before using it.
 */
package com.galdalia.aedu.view.preview;

import android.annotation.SuppressLint;
import android.os.Bundle;

import com.galdalia.aedu.view.base.BaseActivity;

@SuppressLint("Registered")
public abstract class BasePreviewActivity extends BaseActivity {
    public static final String FILENAME = "FILENAME";
    protected String filename;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        filename = getBundleValue(FILENAME);
    }
}
