/*
 * Collects a gesture pattern from a LocusPasswordView and returns it to the caller. When the user
 * completes the pattern, the value is written into the result bundle under PASSWORD and the
 * activity finishes. AdminSignActivity reads that key in the callback it passes to `to`.
 */
package com.galdalia.aedu.view.admin;

import android.os.Bundle;

import com.galdalia.aedu.BR;
import com.galdalia.aedu.R;
import com.galdalia.aedu.databinding.ActivityAdminLocusPasswordBinding;
import com.galdalia.aedu.utils.views.LocusPasswordView;
import com.galdalia.aedu.view.base.BaseActivity;

public class AdminLocusPasswordActivity extends BaseActivity {
    /**
     * Result key shared with AdminSignActivity, which reads the pattern back under this name.
     */
    public static final String PASSWORD = "PASSWORD";
    private LocusPasswordView mPwdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ActivityAdminLocusPasswordBinding bind = bind(R.layout.activity_admin_locus_password);
        bind.setVariable(BR.that, this);
        mPwdView = bind.locusPasswordView;
        mPwdView.setOnCompleteListener(new LocusPasswordView.OnCompleteListener() {
            @Override
            public void onComplete(String mPassword) {
                // The result is stored before finish is called, so it is already in place when the
                // caller's callback runs.
                setFuncResult(bundle -> {
                    bundle.putString(PASSWORD, mPassword);
                    return bundle;
                });
                finish();
            }
        });
    }
}
