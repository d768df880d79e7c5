/*
 * Requests WRITE_EXTERNAL_STORAGE and CAMERA through the activity's permission method. If the
 * first callback reports refusal, a yes/no dialog asks the user to continue. Yes calls permission
 * again, so the request repeats until granted or declined; no shows a message.
 */
package com.galdalia.aedu.utils;

import android.Manifest;

import com.galdalia.libas.utils.DialogUtil;
import com.galdalia.libas.utils.core.MyCallback;
import com.galdalia.libas.view.BaseActionActivity;

public class PermissionUtil {

    static public void permission(BaseActionActivity actionActivity) {
        actionActivity.permission(granted -> {
                    if (!granted)
                        DialogUtil.showAlertYesNo(actionActivity, "如果没有此权限，应用无法正常运行，点击确定继续授权!", new MyCallback<Boolean>() {
                            @Override
                            public void onCallback(Boolean data) {
                                if (data) permission(actionActivity);
                                else
                                    DialogUtil.show(actionActivity, "程序无权限，不能稳定运行。");
                            }
                        });
                },
                granted -> {
                }, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA});
    }
}
