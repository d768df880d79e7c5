/*
 * Drives the user profile screen: it shows the signed-in user's name, id and avatar, offers a
 * two-entry menu, and handles logout and avatar upload. The constructor fills the menu list, wraps
 * it in a ListBaseAdapter and calls ref. setListView must then be given the ListView that receives
 * the adapter and click handling. ref is the single refresh path, and it is reused after an avatar
 * upload.
 */
package com.galdalia.aedu.model;

import android.app.Activity;
import android.databinding.Bindable;
import android.widget.ListView;

import com.galdalia.IConst;
import com.galdalia.aedu.Action.NetAction;
import com.galdalia.aedu.BR;
import com.galdalia.aedu.R;
import com.galdalia.aedu.model.item.UserActivityItemModel;
import com.galdalia.aedu.utils.SharedDate;
import com.galdalia.aedu.utils.adapter.ListBaseAdapter;
import com.galdalia.aedu.view.ChangePasswordActivity;
import com.galdalia.aedu.view.admin.AdminChangePasswordActivity;
import com.galdalia.aedu.view.other.LoginActivity;
import com.galdalia.libas.utils.ContextUtil;
import com.galdalia.libas.utils.DialogUtil;
import com.galdalia.libas.utils.ImageChooser;
import com.galdalia.libas.utils.ImageUtil;
import com.galdalia.libas.view.BaseActionActivity;
import com.galdalia.libs.utils.String.StringUtil;
import com.galdalia.libs.utils.io.FileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class UserActivityModel extends BaseModel<BaseActionActivity> {
    private String imageUrl;
    /**
     * name and id start as empty strings rather than null, so bound views receive an empty value
     * before ref's reply arrives.
     */
    private CharSequence name = "";
    private CharSequence id = "";
    private ListView listView;
    private List<UserActivityItemModel> list = new ArrayList<>();
    private ListBaseAdapter adapter;
    private BaseActionActivity context;

    public UserActivityModel(BaseActionActivity context) {
        super(context);

        // The order of adds fixes the item positions: setListView's switch treats position 0 as
        // the password entry and 1 as the clear-cache entry. Reordering the adds here means
        // changing the switch too.
        UserActivityItemModel model = new UserActivityItemModel();
        model.setText("修改密码");
        model.setResId(R.mipmap.change_password);
        list.add(model);
        UserActivityItemModel model1 = new UserActivityItemModel();
        model1.setText("清除缓存");
        model1.setResId(R.mipmap.clean_temp);
        list.add(model1);

        adapter = new ListBaseAdapter<>(context, R.layout.bind_item_activity_user, list, BR.model);
        // context is stored after the adapter is built and before ref. ref does not use it, but
        // onQuit, onImage and the click handlers do.
        this.context = context;
        ref();
    }

    /**
     * Admins get their name and avatar only; students also get "ID: " plus their number; any other
     * role leaves the fields unchanged. The avatar URL is set only when the image is non-empty, so
     * otherwise the previous image stays.
     */
    public void ref() {
        if (NetAction.roleAdmin()) {
            NetAction.build().getUserAdminNow(user -> {
                setName(user.getName());
                if (StringUtil.isNoEmpty(user.getImage()))
                    setImageUrl("http://edu-host.example/edu/public/data/upload/" + NetAction.urlFile(user.getImage()));
            });
        } else if (NetAction.roleStudent()) {
            NetAction.build().getUserNow(user -> {
                setName(user.getName());
                setId("ID: " + user.getNumber());
                if (StringUtil.isNoEmpty(user.getImage()))
                    setImageUrl("http://edu-host.example/edu/public/data/upload/" + NetAction.urlFile(user.getImage()));
            });
        }
    }

    @Bindable
    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        ui(BR.imageUrl);
    }

    public void onQuit() {
        new SharedDate(context).setString("PASSWORD", "");
        NetAction.loginout();
        ContextUtil.toActivty(context, LoginActivity.class);
        context.finishAllActivity();
    }

    @Bindable
    public CharSequence getName() {
        return name;
    }

    public void setName(CharSequence name) {
        this.name = name;
        ui(BR.name);
    }

    @Bindable
    public CharSequence getId() {
        return id;
    }

    public void setId(CharSequence id) {
        this.id = id;
        ui(BR.id);
    }

    public List<UserActivityItemModel> getList() {
        return list;
    }

    public void setList(List<UserActivityItemModel> list) {
        this.list = list;
    }

    public ListView getListView() {
        return listView;
    }

    public void setListView(ListView listView) {
        this.listView = listView;
        listView.setAdapter(adapter);
        // Position 0 routes by role to the admin or student password screen and does nothing for
        // other roles. Position 1 asks for confirmation and then deletes everything under
        // IConst.PATH_ROOT, which is also where onImage saves photo.png.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            switch (position) {
                case 0:
                    if (NetAction.roleAdmin()) {
                        getActivity().go(AdminChangePasswordActivity.class);
                    } else if (NetAction.roleStudent()) {
                        getActivity().go(ChangePasswordActivity.class);
                    }
                    break;
                case 1:
                    DialogUtil.showAlertYesNo(context, "是否清空缓存！", b -> {
                        if (b) {
                            FileUtil.delAllFile(IConst.PATH_ROOT);
                            DialogUtil.show(context, "清空完成。");
                        }
                    });
                    break;
                default:
                    break;

            }
        });
    }

    /**
     * The result handler is registered right after the picker is shown, and only RESULT_OK
     * continues. The bitmap is written as photo.png under IConst.PATH_ROOT and uploaded with the
     * current token, and ref reloads the profile when the upload callback fires.
     */
    public void onImage() {
        ImageChooser.showImagePickerForResult(context, "com.galdalia.aedu");
        context.setToBackDetail((c, t, i) -> {
            if (t == Activity.RESULT_OK) {
                ImageChooser.onActivityResult("com.galdalia.aedu", context, c, true, i, b -> {
                    File file = ImageUtil.saveToSDCard(b, IConst.PATH_ROOT, "photo.png");
                    NetAction.net().doUploadFile("http://edu-host.example/edu/public/appstudent/User/setUser?token=" + NetAction.token, new File(file.getPath()),
                            html -> {
                                ref();
                            }, (len, sum) -> {
                                // Truncated percentage of sum over len; for example, sum 50 and
                                // len 200 give 25. The value is only printed, never shown in the
                                // UI.
                                int lv = (int) (sum / len.doubleValue() * 100);
                                System.out.println(lv + "");
                            });
                });
            }
        });

    }
}
