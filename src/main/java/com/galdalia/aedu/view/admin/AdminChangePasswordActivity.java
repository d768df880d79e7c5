/*
 * Hosts the password change screen by binding its layout to an AdminChangePasswordActivityModel.
 * The model's onBack callback is wired to finish, so the model can close this activity by calling
 * onBack without holding a reference to it.
 */
package com.galdalia.aedu.view.admin;

import android.os.Bundle;

import com.galdalia.aedu.R;
import com.galdalia.aedu.databinding.ActivityAdminChangePasswordBinding;
import com.galdalia.aedu.model.AdminChangePasswordActivityModel;
import com.galdalia.aedu.view.base.BaseActivity;

public class AdminChangePasswordActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAdminChangePasswordBinding bind = bind(R.layout.activity_admin_change_password);
        titleBackModel.setTitle("修改密码");
        AdminChangePasswordActivityModel model = new AdminChangePasswordActivityModel();
        bind.setModel(model);
        model.onBack = this::finish;
    }
}
