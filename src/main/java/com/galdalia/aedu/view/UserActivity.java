/*
 * Opens the user profile screen: it binds the layout, sets the title, and passes the binding's
 * list view to a UserActivityModel that is already set on the binding.
 */
package com.galdalia.aedu.view;

import android.os.Bundle;

import com.galdalia.aedu.R;
import com.galdalia.aedu.databinding.ActivityUserBinding;
import com.galdalia.aedu.model.UserActivityModel;
import com.galdalia.aedu.view.base.BaseActivity;

public class UserActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ActivityUserBinding bind = bind(R.layout.activity_user);
        titleBackModel.setTitle("个人信息");
        final UserActivityModel model = new UserActivityModel(that);
        bind.setModel(model);
        model.setListView(bind.listViewList);
    }
}
