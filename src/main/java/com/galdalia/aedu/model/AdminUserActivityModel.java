/*
 * Variant of UserActivityModel whose ref always loads the current administrator and skips the role
 * check. Because the base constructor calls ref, this override already runs during construction.
 */
package com.galdalia.aedu.model;

import com.galdalia.aedu.Action.NetAction;
import com.galdalia.libas.view.BaseActionActivity;
import com.galdalia.libs.utils.String.StringUtil;

public class AdminUserActivityModel extends UserActivityModel {
    public AdminUserActivityModel(BaseActionActivity context) {
        super(context);
    }

    @Override
    public void ref() {
        NetAction.build().getUserAdminNow(user -> {
            setName(user.getName());
            if (StringUtil.isNoEmpty(user.getImage()))
                setImageUrl("http://edu-host.example/edu/public/data/upload/" + NetAction.urlFile(user.getImage()));
        });
    }
}
