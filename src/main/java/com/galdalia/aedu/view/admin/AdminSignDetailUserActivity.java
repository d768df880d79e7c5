/*
 * Shows each student's status in one sign-in session and lets the admin change it. ref posts the
 * session id, parses StudentSign records, and maps type_sign to a label: empty means not signed
 * in, a code from 0 to 5 picks from listSignType, and anything else shows an invalid-state label.
 * A tap or long press on a row opens a menu of the same six labels. The choice is posted with that
 * student's id, and ref reloads the whole list when the reply arrives.
 */
package com.galdalia.aedu.view.admin;

import android.os.Bundle;
import android.widget.ListView;

import com.google.gson.reflect.TypeToken;
import com.galdalia.aedu.Action.NetAction;
import com.galdalia.aedu.BR;
import com.galdalia.aedu.R;
import com.galdalia.aedu.databinding.ActivityAdminSignDetailUserBinding;
import com.galdalia.aedu.entity.StudentSign;
import com.galdalia.aedu.model.item.SignDetailActivityItemModel;
import com.galdalia.aedu.utils.JsonUtil;
import com.galdalia.aedu.utils.adapter.ListBaseAdapter;
import com.galdalia.aedu.view.base.BaseActivity;
import com.galdalia.libas.utils.DialogUtil;
import com.galdalia.libs.math.Convert;
import com.galdalia.libs.net.NetUtil;
import com.galdalia.libs.utils.String.StringUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AdminSignDetailUserActivity extends BaseActivity {

    public static final String CLASSROOMSIGNMODEID = "CLASSROOMSIGNMODEID";

    /**
     * Session id from the launching bundle. It is sent both by ref and by click.
     */
    private String classroom_sign_mode_id = "";

    /**
     * Kept as a field because ref runs again after every status change and sets a new adapter on
     * this same view.
     */
    ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        classroom_sign_mode_id = getBundleValue(CLASSROOMSIGNMODEID);

        final ActivityAdminSignDetailUserBinding bind = bind(R.layout.activity_admin_sign_detail_user);
        titleBackModel.setTitle("签到详情");
        listView = bind.listView;
        ref();
    }
    private void ref(){
        // A new list on every call, so a reload replaces the rows instead of adding to them.
        final List<SignDetailActivityItemModel> list = new ArrayList<>();
        NetAction.build()
                .post("http://edu-server.example/edu/public/appstudent/Adminsign/getListUser",
                        NetUtil.serUrlParam("classroom_sign_mode_id", classroom_sign_mode_id),
                        json -> {
                            final List<StudentSign> signs = JsonUtil.build().fromJson(json, new TypeToken<List<StudentSign>>() {
                            }.getType());
                            // A label's position in this list is its status code: type_sign "4"
                            // shows index 4, the fifth label. click shows the same list as its
                            // menu.
                            final List<String> listSignType = Arrays.asList("已签到", "缺勤", "事假", "病假", "迟到", "早退");
                            for (int i = 0; i < signs.size(); i++) {
                                final StudentSign item = signs.get(i);
                                final SignDetailActivityItemModel model = new SignDetailActivityItemModel();
                                model.setTitle(item.getName());
                                model.setText("学号: " + item.getNumber());
                                model.setTitleExperience("经验值: " + item.getExperience());
                                // The student image URL is a fixed upload folder plus the image
                                // value as returned; unlike the classroom list, it is not passed
                                // through NetAction.urlFile.
                                model.setImageUrl("http://edu-server.example/edu/public/data/upload/" + item.getImage());
                                final String type = item.getType_sign();
                                if (StringUtil.isEmpty(type)) {
                                    model.setSignText("未签到");
                                } else {
                                    // After Convert.toInt parses the code, the bounds check stops
                                    // values such as -1 or 6 from indexing past the six labels.
                                    final int typeIndex = Convert.toInt(type);
                                    if (typeIndex >= 0 && typeIndex < listSignType.size()) {
                                        model.setSignText(listSignType.get(typeIndex));
                                    } else {
                                        model.setSignText("非法状态");
                                    }
                                }
                                list.add(model);
                            }
                            final ListBaseAdapter<SignDetailActivityItemModel> adapter = new ListBaseAdapter<>(that, R.layout.bind_item_activity_sign_detail, list, BR.model);
                            listView.setAdapter(adapter);
                            listView.setOnItemClickListener((parent, view, position, id) -> {
                                click(signs, listSignType, position);
                            });
                            listView.setOnItemLongClickListener((parent, view, position, id) -> {
                                click(signs, listSignType, position);
                                // Returning true consumes the long press, so no ordinary click
                                // fires after it.
                                return true;
                            });
                        });
    }

    private void click(List<StudentSign> signs, List<String> listSignType, int position) {
        // Whatever DialogUtil delivers for the chosen entry is sent as type, together with the id
        // of the student at the tapped position.
        DialogUtil.showAlertMenuCust(that, "设置签到状态", listSignType, v -> {
            NetAction.build()
                    .post("http://edu-server.example/edu/public/appstudent/Adminsign/adminAdd",
                            NetUtil.serUrlParam("classroom_sign_mode_id", classroom_sign_mode_id, "student_id", signs.get(position).getId(), "type", v),
                            json2 -> {
                                // The reply body is not inspected; the list reloads whenever this
                                // callback runs.
                                ref();
                            });
        });
    }
}
