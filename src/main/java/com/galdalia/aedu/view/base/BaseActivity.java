/*
 * Base screen for the app. On create it runs hidBar and steepStatusBar, asks for storage and
 * camera permissions, and wires the public title model's back action to finish. On start, when the
 * device has a navigation bar, it pads the bottom of the view with id rootView by that bar's
 * height. Subclasses such as AdminUserActivity bind their layout and set the title after
 * super.onCreate, when titleBackModel already has its back action.
 */
package com.galdalia.aedu.view.base;

import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import com.galdalia.aedu.R;
import com.galdalia.aedu.model.TitleBackModel;
import com.galdalia.libas.utils.ContextUtil;
import com.galdalia.libas.utils.DialogUtil;
import com.galdalia.libas.view.BaseActionActivity;

@SuppressLint("Registered")
public class BaseActivity extends BaseActionActivity {
    public TitleBackModel titleBackModel = new TitleBackModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hidBar();
        steepStatusBar();
        permission();
        titleBackModel.setOnBack(() -> finish());
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (ContextUtil.checkDeviceHasNavigationBar(this)) {
            int height = ContextUtil.getVirtualBarHeigh(this);
            View viewById = findViewById(R.id.rootView);
            // Layouts without a rootView id are left unpadded; only the bottom padding changes,
            // and the other three sides keep their current values.
            if (viewById != null)
                viewById.setPadding(viewById.getPaddingLeft(), viewById.getPaddingTop(), viewById.getPaddingRight(), height);
        }
    }

    public void permission() {
        // On refusal a dialog asks again, and a yes repeats the whole request, so it loops until
        // the permissions are granted or the user says no. The second callback ignores its
        // argument.
        permission(b -> {
            if (!b) {
                DialogUtil.showAlertYesNo(that, "如果没有此权限，应用无法正常运行，点击确定继续授权!", yes -> {
                    if (yes) {
                        permission();
                    } else {
                        DialogUtil.show(that, "程序无权限，不能稳定运行。");
                    }
                });
            }
        }, bs -> {
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }
}
