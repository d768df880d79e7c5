/*
 * Lists the past sign-in sessions of a classroom and opens one of them. onCreate posts the
 * classroom id and parses the JSON array into sg_classroom_sign_mode records. It builds one
 * SignDetailActivityItemModel per record, holding the start and end time, a type label and a fixed
 * icon, and binds the rows. Tapping a row opens AdminSignDetailUserActivity with that session's
 * id.
 */
package com.galdalia.aedu.view.admin;

import android.os.Bundle;
import android.widget.ListView;

import com.google.gson.reflect.TypeToken;
import com.galdalia.aedu.Action.NetAction;
import com.galdalia.aedu.BR;
import com.galdalia.aedu.R;
import com.galdalia.aedu.databinding.ActivityAdminSignDetailBinding;
import com.galdalia.aedu.model.item.SignDetailActivityItemModel;
import com.galdalia.aedu.utils.JsonUtil;
import com.galdalia.aedu.utils.adapter.ListBaseAdapter;
import com.galdalia.aedu.view.base.BaseActivity;
import com.galdalia.libs.net.NetUtil;

import demo.sg_classroom_sign_mode;

import java.util.ArrayList;
import java.util.List;

public class AdminSignDetailActivity extends BaseActivity {

    public static final String CLASSROOMID = "CLASSROOMID";

    private String classroom_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The classroom id has to be read before the request, which sends it as its only
        // parameter.
        classroom_id = getBundleValue(CLASSROOMID);
        final ActivityAdminSignDetailBinding bind = bind(R.layout.activity_admin_sign_detail);
        titleBackModel.setTitle("签到详情");
        final ListView listView = bind.listView;
        // Filled in the same order as modes, so a list position is also the index into modes that
        // the click listener uses.
        final List<SignDetailActivityItemModel> list = new ArrayList<>();
        NetAction.build()
                .post("http://edu-server.example/edu/public/appstudent/Adminsign/getList",
                        NetUtil.serUrlParam("classroom_id", classroom_id),
                        json -> {
                            final List<sg_classroom_sign_mode> modes = JsonUtil.build().fromJson(json, new TypeToken<List<sg_classroom_sign_mode>>() {
                            }.getType());
                            for (int i = 0; i < modes.size(); i++) {
                                final sg_classroom_sign_mode item = modes.get(i);
                                final SignDetailActivityItemModel model = new SignDetailActivityItemModel();
                                // Start and end time share the title, separated by a CRLF so they
                                // appear on two lines.
                                model.setTitle("开始时间: " + item.getStart_time() + " \r\n结束时间: " + item.getEnd_time());
                                final String type = item.getType();
                                // Uses the same type codes as AdminSignActivity: "1" is one-tap,
                                // "2" is gesture, and anything else, including null, falls to the
                                // "other" label.
                                if ("1".equals(type)) {
                                    model.setText("签到类型: 一键签到");
                                } else if ("2".equals(type)) {
                                    model.setText("签到类型: 手势签到");
                                } else {
                                    model.setText("签到类型: 其他");
                                }
                                // Every row gets the same relative image path, whatever the
                                // session type.
                                model.setImageUrl("logo/logo/sign_time.png");
                                list.add(model);
                            }
                            final ListBaseAdapter<SignDetailActivityItemModel> adapter = new ListBaseAdapter<>(that, R.layout.bind_item_activity_sign_detail_user, list, BR.model);
                            listView.setAdapter(adapter);
                            listView.setOnItemClickListener((parent, view, position, id) -> {
                                // The lambda captures modes from this response, so position points
                                // at the matching session record.
                                go(AdminSignDetailUserActivity.class, AdminSignDetailUserActivity.CLASSROOMSIGNMODEID, modes.get(position).getId());
                            });
                        });
    }
}
