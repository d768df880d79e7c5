/*
 * Same flow as AdminChangePasswordActivityModel but for the non-admin account. Setters notify
 * bound views through ui. onChange checks that all three fields are non-empty and that the two new
 * entries match before calling NetAction.changePassword, and it invokes onBack only after a
 * successful reply.
 */
package com.galdalia.aedu.model;

import android.databinding.Bindable;

import com.galdalia.aedu.Action.NetAction;
import com.galdalia.aedu.BR;
import com.galdalia.libas.utils.DialogUtil;
import com.galdalia.libs.core.Action;
import com.galdalia.libs.utils.String.StringUtil;

public class ChangePasswordActivityModel extends BaseModel {
    private CharSequence oldPwd;
    private CharSequence newPwd;
    private CharSequence againPwd;

    @Bindable
    public CharSequence getOldPwd() {
        return oldPwd;
    }

    public void setOldPwd(CharSequence oldPwd) {
        this.oldPwd = oldPwd;
        ui(BR.oldPwd);
    }

    @Bindable
    public CharSequence getNewPwd() {
        return newPwd;
    }

    public void setNewPwd(CharSequence newPwd) {
        this.newPwd = newPwd;
        ui(BR.newPwd);
    }

    @Bindable
    public CharSequence getAgainPwd() {
        return againPwd;
    }

    public void setAgainPwd(CharSequence againPwd) {
        this.againPwd = againPwd;
        ui(BR.againPwd);
    }

    /**
     * The empty check wins over the mismatch check, and neither rejected case reaches the network.
     * A server failure shows msg.getData() after the failure prefix.
     */
    public void onChange() {
        if (StringUtil.isNoEmpty(oldPwd) && StringUtil.isNoEmpty(newPwd) && StringUtil.isNoEmpty(againPwd)) {
            // compare text content, not the CharSequence instances
            if (newPwd.toString().equals(againPwd.toString())) {
                NetAction.build().changePassword(oldPwd.toString(), newPwd.toString(), msg -> {
                    if (msg.isSuccess()) {
                        DialogUtil.show("修改密码成功！");
                        if (onBack != null) onBack.invoke();
                    } else {
                        DialogUtil.show("失败:" + msg.getData());
                    }
                });
            } else {
                DialogUtil.show("两次输入的密码不一致！");
            }
        }else {
            DialogUtil.show("请输入密码！");
        }
    }

    /**
     * Optional; when it is left null, a successful change only shows the dialog and stays on the
     * screen.
     */
    public Action onBack;
}
