/*
 * Shows the admin's personal-info screen: it binds the user layout through the base class, sets
 * the title model's title, and gives one new AdminUserActivityModel to both the binding and its
 * list view.
 */
package com.galdalia.aedu.view.admin;

import android.os.Bundle;

import com.galdalia.aedu.R;
import com.galdalia.aedu.databinding.ActivityUserBinding;
import com.galdalia.aedu.model.AdminUserActivityModel;
import com.galdalia.aedu.view.base.BaseActivity;

public class AdminUserActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityUserBinding bind = bind(R.layout.activity_user);
        titleBackModel.setTitle("个人信息");
        AdminUserActivityModel model = new AdminUserActivityModel(that);
        bind.setModel(model);
        model.setListView(bind.listViewList);
    }
}
