/*
 * Collects a drawn pattern password and returns it to the caller. When LocusPasswordView reports
 * completion, the pattern goes into the result bundle under PASSWORD and the activity finishes.
 */
package com.galdalia.aedu.view;

import android.content.Context;
import android.os.Bundle;

import com.galdalia.aedu.R;
import com.galdalia.aedu.utils.views.LocusPasswordView;
import com.galdalia.aedu.view.base.BaseActivity;

public class LocusPasswordActivity extends BaseActivity {
    public static final String PASSWORD = "PASSWORD";

    private Context mContext;

    private LocusPasswordView mPwdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_locus_password);

        mContext = getApplicationContext();

        mPwdView = (LocusPasswordView) findViewById(R.id.locusPasswordView);
        // The result is set before finish() so it is in place when control returns to the caller.
        mPwdView.setOnCompleteListener(mPassword -> {
            setFuncResult(bundle -> {
                bundle.putString(PASSWORD, mPassword);
                return bundle;
            });
            finish();
        });

    }

}
