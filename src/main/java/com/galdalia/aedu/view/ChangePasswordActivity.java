/*
 * Shows the change-password screen by binding its layout, setting the title and attaching a fresh
 * ChangePasswordActivityModel whose onBack callback closes the activity.
 */
package com.galdalia.aedu.view;

import android.os.Bundle;

import com.galdalia.aedu.R;
import com.galdalia.aedu.databinding.ActivityChangePasswordBinding;
import com.galdalia.aedu.model.ChangePasswordActivityModel;
import com.galdalia.aedu.view.base.BaseActivity;

/**
 * 修改密码
 */
public class ChangePasswordActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityChangePasswordBinding view = bind(R.layout.activity_change_password);
        titleBackModel.setTitle("修改密码");

        ChangePasswordActivityModel model = new ChangePasswordActivityModel();
        view.setModel(model);

        // The model fires onBack itself, so wiring it to finish lets the model close this screen.
        model.onBack = this::finish;
    }
}
