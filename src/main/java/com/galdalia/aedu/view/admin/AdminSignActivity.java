/*
 * Lets an admin start, watch and stop a sign-in session for one classroom. ref asks the server for
 * the current session. If one is running, ref hides the start buttons, sets the type label, and
 * runs a background thread that counts down the remaining seconds, posting the text to the
 * main-thread handler every second. A session starts either in one-tap mode (type 1, end time
 * picked in a TimeView) or gesture mode (type 2, end time, then a pattern from
 * AdminLocusPasswordActivity); both call ref on success. The isLoop flag is shared by ref, the
 * stop button, onDestroy and the countdown thread.
 */
package com.galdalia.aedu.view.admin;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdalia.aedu.Action.NetAction;
import com.galdalia.aedu.R;
import com.galdalia.aedu.databinding.ActivityAdminSignBinding;
import com.galdalia.aedu.entity.Msg;
import com.galdalia.aedu.utils.JsonUtil;
import com.galdalia.aedu.utils.views.TimeView;
import com.galdalia.aedu.view.base.BaseActivity;
import com.galdalia.libs.math.Convert;
import com.galdalia.libs.net.NetUtil;
import com.galdalia.libs.utils.time.DateTime;

import demo.sg_classroom_sign_mode;

public class AdminSignActivity extends BaseActivity {
    public static final String CLASSROOMID = "CLASSROOMID";

    /**
     * Set from the launching bundle in onCreate and sent with every request on this screen.
     */
    private String classroom_id = "";

    private LinearLayout llText;
    private TextView textViewType;
    private TextView textViewTime;
    private TextView textViewTimeText;
    private Button buttonOnkey;
    private Button buttonLocus;
    private Button buttonStop;

    /**
     * Session loaded by the last successful ref. The stop button needs its id.
     */
    private sg_classroom_sign_mode model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        classroom_id = getBundleValue(CLASSROOMID);
        ActivityAdminSignBinding bind = bind(R.layout.activity_admin_sign);
        llText = bind.llText;
        textViewType = bind.textViewType;
        textViewTime = bind.textViewTime;
        textViewTimeText = bind.textViewTimeText;
        buttonOnkey = bind.buttonOnkey;
        buttonLocus = bind.buttonLocus;
        buttonStop = bind.buttonStop;

        titleBackModel.setTitle("发起签到");
        // The screen starts in the running-session layout until ref reports otherwise. Each toggle
        // is posted to the handler, so views only change on the main thread.
        hidView();

        bind.buttonRecode.setOnClickListener(v -> {
            go(AdminSignDetailActivity.class, AdminSignDetailActivity.CLASSROOMID, classroom_id);
        });

        bind.buttonOnkey.setOnClickListener(v -> {
            // The picked date is formatted with DateTime.format and sent as end_time along with
            // type 1.
            TimeView.showTime(that, (date, v1) -> {
                NetAction.build()
                        .post("http://edu-server.example/edu/public/appstudent/Adminsign/add",
                                NetUtil.serUrlParam("classroom_id", classroom_id, "type", "1", "end_time", new DateTime(date).format()),
                                s -> {
                                    final Msg<String> stringMsg = JsonUtil.msgString(s);
                                    if (stringMsg.isSuccess()) {
                                        show("设置签到时间成功");
                                        ref();
                                    } else {
                                        show("设置失败 " + stringMsg.getMessage());
                                    }
                                });
            }).show();
        });
        bind.buttonLocus.setOnClickListener(v -> {
            // A one-element array lets the time callback store the chosen end time for the nested
            // result callback, because lambdas can only capture effectively final locals.
            final String[] time = new String[1];
            TimeView.showTime(that, (date, v1) -> {
                time[0] = new DateTime(date).format();
                // Opening the gesture screen is posted to the handler, so it runs on the main
                // thread after the time dialog's callback has returned.
                handler.post(() -> {
                    to(AdminLocusPasswordActivity.class, intent -> {
                        // Reads the pattern that AdminLocusPasswordActivity stored under PASSWORD
                        // and sends it as sign_locus, together with type 2 and the end time
                        // captured above.
                        final String mPassword = intent.getExtras().getString(AdminLocusPasswordActivity.PASSWORD);
                        NetAction.build()
                                .post("http://edu-server.example/edu/public/appstudent/Adminsign/add",
                                        NetUtil.serUrlParam("classroom_id", classroom_id, "type", "2", "sign_locus", mPassword, "end_time", time[0]),
                                        s -> {
                                            final Msg<String> stringMsg = JsonUtil.msgString(s);
                                            if (stringMsg.isSuccess()) {
                                                show("设置签到时间成功");
                                                ref();
                                            } else {
                                                show("设置失败 " + stringMsg.getMessage());
                                            }
                                        });
                    });
                });
            }).show();
        });
        bind.buttonStop.setOnClickListener(v -> {
            // There is nothing to stop until ref has loaded a session that has an id.
            if (model == null || model.getId() == null) {
                return;
            }
            NetAction.build()
                    .post("http://edu-server.example/edu/public/appstudent/Adminsign/stop",
                            NetUtil.serUrlParam("id",model.getId()),
                            s -> {
                                final Msg<String> stringMsg = JsonUtil.msgString(s);
                                if (stringMsg.isSuccess()) {
                                    // Clearing isLoop makes the countdown thread exit at its next
                                    // check, and the start buttons come back right away instead of
                                    // after the thread ends.
                                    isLoop = false;
                                    showView();
                                }
                            });
        });
        titleBackModel.setOnRight(() -> {
            go(AdminClassroomDetailActivity.class, "CLASSROOMID", classroom_id);
        });
        ref();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the flag lets the countdown loop end within about one second of the activity
        // being destroyed, instead of running until the time is up.
        isLoop = false;
    }
    /**
     * Shared between the main thread and the countdown thread. ref sets it to true; stop and
     * onDestroy set it to false.
     */
    private boolean isLoop = true;
    private void ref() {
        // Re-arms the flag so a new countdown can run after an earlier stop or timeout.
        isLoop = true;
        NetAction.build()
                .post("http://edu-server.example/edu/public/appstudent/Adminsign/getme",
                        NetUtil.serUrlParam("classroom_id", classroom_id),
                        s -> {
                            final Msg<String> stringMsg = JsonUtil.msgString(s);
                            if (stringMsg.isSuccess()) {
                                final sg_classroom_sign_mode model = JsonUtil.build().fromJson(stringMsg.getData(), sg_classroom_sign_mode.class);
                                if (model != null) {
                                    this.model = model;
                                    // show_time is treated as the remaining seconds and kept in a
                                    // one-element array so the thread can decrement it. A negative
                                    // value shows the start buttons at once. Zero still hides
                                    // them, but the loop below exits immediately and calls
                                    // showView.
                                    final long[] timeSec = new long[]{Convert.toInt64(model.getShow_time())};
                                    if (timeSec[0] < 0) {
                                        showView();
                                        return;
                                    }
                                    hidView();
                                    setModelView(model);
                                    // Countdown of the remaining sign-in time, updated once per second
                                    new Thread(() -> {
                                        while (isLoop && timeSec[0] > 0) {
                                            // The value is decremented before it is displayed, so
                                            // 3726 seconds left shows 3725 first.
                                            timeSec[0] -= 1;
                                            final long finalTime = timeSec[0];
                                            try {
                                                handler.post(() -> {
                                                    // Example: 3725 seconds gives 3725/60/60 = 1 hour,
                                                    // 3725/60%60 = 2 minutes and 3725%60 = 5 seconds.
                                                    textViewTime.setText(String.format("%s小时 %s分钟 %s秒", finalTime / 60 / 60, finalTime / 60 % 60, finalTime % 60));
                                                });
                                                Thread.sleep(1000);
                                            } catch (InterruptedException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        // Runs whether the time ran out or isLoop was cleared, and
                                        // restores the start layout.
                                        showView();
                                    }).start();

                                }
                            } else {
                                // An unsuccessful response also shows the start buttons, so the
                                // admin can start a new session.
                                showView();
                            }
                        });

    }

    /**
     * Start layout: both start buttons are shown, and the stop button and countdown area are
     * hidden.
     */
    private void showView() {
        handler.post(() -> {
            buttonOnkey.setVisibility(View.VISIBLE);
            buttonLocus.setVisibility(View.VISIBLE);
            buttonStop.setVisibility(View.GONE);
            llText.setVisibility(View.GONE);
        });
    }

    private void hidView() {
        handler.post(() -> {
            buttonOnkey.setVisibility(View.GONE);
            buttonLocus.setVisibility(View.GONE);
            buttonStop.setVisibility(View.VISIBLE);
            llText.setVisibility(View.VISIBLE);
        });
    }

    /**
     * Created when the activity is constructed on the main thread, so runnables posted to it,
     * including those from the countdown thread, update views on the main thread.
     */
    private Handler handler = new Handler();

    /**
     * Type "1" maps to the one-tap label and "2" to the gesture label. Any other value, including
     * null, gets the default label.
     */
    public void setModelView(sg_classroom_sign_mode model) {
        this.model = model;
        if ("1".equals(model.getType())) {
            textViewType.setText("一键签到");
        } else if ("2".equals(model.getType())) {
            textViewType.setText("手势签到");
        } else {
            textViewType.setText("缺省");
        }
    }
}
