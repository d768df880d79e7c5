/*
 * Shows the sign-in times recorded for one classroom. onCreate reads the classroom id from the
 * launching bundle and posts it to the sign-record endpoint. The response callback parses a JSON
 * array into sg_classroom_sign records, wraps each creation time in a TextModel, and binds the
 * rows through ListBaseAdapter.
 */
package com.galdalia.aedu.view;

import android.os.Bundle;
import android.widget.ListView;

import com.google.gson.reflect.TypeToken;
import com.galdalia.aedu.Action.NetAction;
import com.galdalia.aedu.BR;
import com.galdalia.aedu.R;
import com.galdalia.aedu.databinding.ActivitySignRecordBinding;
import com.galdalia.aedu.model.item.TextModel;
import com.galdalia.aedu.utils.JsonUtil;
import com.galdalia.aedu.utils.adapter.ListBaseAdapter;
import com.galdalia.aedu.view.base.BaseActivity;
import com.galdalia.libs.net.NetUtil;

import demo.sg_classroom_sign;

import java.util.ArrayList;
import java.util.List;

public class SignRecordActivity extends BaseActivity {

    /**
     * Bundle key the caller uses to pass the classroom id; it is read once, in onCreate.
     */
    public static final String CLASSROOMID = "CLASSROOMID";

    public String classroom_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySignRecordBinding bind = bind(R.layout.activity_sign_record);
        titleBackModel.setTitle("签到记录");
        // The id has to be read before the request below, because it is the only parameter the
        // request sends.
        classroom_id = getBundleValue(CLASSROOMID);
        final ListView listView = bind.listView;
        NetAction.build().post("http://edu-server.example/edu/public/appstudent/sign/getSignRecord",
                NetUtil.serUrlParam("classroom_id", classroom_id),
                json -> {
                    // The anonymous TypeToken subclass keeps the generic element type, so Gson
                    // builds sg_classroom_sign objects rather than generic maps.
                    List<sg_classroom_sign> list = JsonUtil.build().fromJson(json, new TypeToken<List<sg_classroom_sign>>() {
                    }.getType());
                    List<TextModel> modes = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        final sg_classroom_sign item = list.get(i);
                        final TextModel mode = new TextModel();
                        // Each row shows only the creation time after a fixed label; no other
                        // field of the record is displayed.
                        mode.setText("签到时间: " + item.getCredate());
                        modes.add(mode);
                    }
                    final ListBaseAdapter<TextModel> adapter = new ListBaseAdapter<>(that, R.layout.bind_item_text, modes, BR.model);
                    listView.setAdapter(adapter);
                    // The listener body is empty, so tapping a row does nothing.
                    listView.setOnItemClickListener((parent, view, position, id) -> {

                    });
                });
    }
}
