/*
 * Runs the admin sign-in screen for one classroom by asking the server for the current sign-in
 * session and switching between two layouts. While a session runs, the start buttons are hidden,
 * the session type is shown, and a background thread counts the remaining seconds down. Otherwise
 * only the one-key and gesture start buttons are shown. Both start buttons post an end time to the
 * add endpoint, the gesture one also posting a pattern password, and on success they call ref
 * again to load the new session. The stop button posts the loaded session's id and clears isLoop,
 * which ends the countdown. The fields hold the views and the shared session state used by the
 * click handlers, ref and the countdown thread, so view() must run before any of them.
 */
package com.galdalia.aedu.view.part;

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
import com.galdalia.aedu.view.ClassroomActivity;
import com.galdalia.aedu.view.admin.AdminLocusPasswordActivity;
import com.galdalia.aedu.view.admin.AdminSignDetailActivity;
import com.galdalia.libs.math.Convert;
import com.galdalia.libs.net.NetUtil;
import com.galdalia.libs.utils.time.DateTime;

import demo.sg_classroom_sign_mode;

public class AdminClassroomPart02 implements IPart {

    /**
     * Extra key under which the classroom id is handed to AdminSignDetailActivity.
     */
    public static final String CLASSROOMID = "CLASSROOMID";
    private String classroom_id = "";
    private LinearLayout llText;
    private TextView textViewType;
    private TextView textViewTime;
    private TextView textViewTimeText;
    private Button buttonOnkey;
    private Button buttonLocus;
    private Button buttonStop;
    /**
     * Created along with the part; every visibility and text change from the countdown thread goes
     * through it.
     */
    private Handler handler = new Handler();
    /**
     * Keeps the countdown loop alive; ref sets it back to true and a successful stop sets it to
     * false.
     */
    private boolean isLoop = true;
    /**
     * Last session returned by getme; the stop button only acts when it and its id are set.
     */
    private sg_classroom_sign_mode model;
    ClassroomActivity activity;

    public AdminClassroomPart02(ClassroomActivity activity) {
        this.activity = activity;
    }

    @Override
    public View view() {
        classroom_id = activity.sg_classroom_id;
        ActivityAdminSignBinding bind = activity.inflate(R.layout.activity_admin_sign);

        Button buttonRecode = bind.buttonRecode;
        Button buttonOnkey = bind.buttonOnkey;
        Button buttonLocus = bind.buttonLocus;
        llText = bind.llText;
        textViewType = bind.textViewType;
        textViewTime = bind.textViewTime;
        textViewTimeText = bind.textViewTimeText;
        Button buttonStop = bind.buttonStop;
        // The locals shadow the fields, so they are copied here for showView and hidView, which
        // run later from callbacks.
        this.buttonOnkey = buttonOnkey;
        this.buttonLocus = buttonLocus;
        this.buttonStop = buttonStop;

        activity.titleBackModel.setTitle("发起签到");
        // Starts in the running-session layout until getme answers and ref picks the real layout.
        hidView();
        buttonRecode.setOnClickListener(v -> activity.go(AdminSignDetailActivity.class, CLASSROOMID, classroom_id));
        buttonOnkey.setOnClickListener(v -> {
                // The chosen date becomes end_time, and type "1" marks a one-key session, matching
                // the label in setModelView.
                TimeView.showTime(activity, (aDate, v1) -> NetAction
                        .build()
                        .post("http://edu.example/edu/public/appstudent/Adminsign/add",
                                NetUtil.serUrlParam(
                                        "classroom_id", classroom_id,
                                        "type", "1",
                                        "end_time", new DateTime(aDate).format()),
                                s -> {
                                    Msg<String> stringMsg = JsonUtil.msgString(s);
                                    if (stringMsg.isSuccess()) {
                                        activity.show("设置签到时间成功");
                                        // Reloads the session so the new end time is counted down
                                        // at once.
                                        ref();
                                    } else {
                                        activity.show("设置失败 " + stringMsg.getMessage());
                                    }
                                })).show();
            }

        );
        buttonLocus.setOnClickListener(v -> {
            // One-element array so the date chosen in the picker callback can be read later inside
            // the password callback.
            final String[] time = new String[1];
            TimeView.showTime(activity,
                    (aDate, v12) -> {
                        time[0] = new DateTime(aDate).format();
                        // The password screen is opened only after a date is picked, so a
                        // cancelled picker never asks for a pattern.
                        handler.post(() -> {
                            activity.to(AdminLocusPasswordActivity.class, intent -> {
                                // The pattern returned by AdminLocusPasswordActivity is sent as
                                // sign_locus with type "2".
                                String password = intent.getExtras().getString("PASSWORD");
                                NetAction
                                        .build()
                                        .post("http://edu.example/edu/public/appstudent/Adminsign/add",
                                                NetUtil.serUrlParam(
                                                        "classroom_id", classroom_id,
                                                        "type", "2",
                                                        "sign_locus", password,
                                                        "end_time", time[0]),
                                                s -> {
                                                    Msg<String> stringMsg = JsonUtil.msgString(s);
                                                    if (stringMsg.isSuccess()) {
                                                        activity.show("设置签到时间成功");
                                                        ref();
                                                    } else {
                                                        activity.show("设置失败 " + stringMsg.getMessage());
                                                    }
                                                });
                            });
                        });
                    }).show();
        });
        buttonStop.setOnClickListener(v -> {
            // With no session loaded there is no id to stop, so the click does nothing.
            if (model != null && model.getId() != null) {

                NetAction
                        .build()
                        .post("http://edu.example/edu/public/appstudent/Adminsign/stop",
                                NetUtil.serUrlParam(
                                        "id", model.getId()),
                                s -> {
                                    Msg<String> stringMsg = JsonUtil.msgString(s);
                                    if (stringMsg.isSuccess()) {
                                        // Clearing the flag makes the countdown thread leave its
                                        // loop at the next check, within about a second.
                                        isLoop = false;
                                        showView();
                                    }
                                });
            }
        });
        ref();

        return bind.getRoot();
    }

    /**
     * Loads the classroom's current session and picks the layout: a non-negative show_time starts
     * a countdown, while a negative value or a failed response shows the start buttons.
     */
    private void ref() {
        // Reset first, so a countdown can run again after an earlier stop cleared the flag.
        isLoop = true;

        NetAction.build().post("http://edu.example/edu/public/appstudent/Adminsign/getme",
                NetUtil.serUrlParam("classroom_id", classroom_id),
                s -> {
                    Msg<String> stringMsg = JsonUtil.msgString(s);
                    if (stringMsg.isSuccess()) {
                        sg_classroom_sign_mode model = JsonUtil.build().fromJson(stringMsg.getData(),
                                sg_classroom_sign_mode.class);
                        if (model != null) {
                            this.model = model;
                            String show_time = model.getShow_time();
                            // show_time holds the seconds left; it is decremented once per
                            // one-second sleep below.
                            long secondsLeft = Convert.toInt64(show_time);
                            // Zero still starts the thread, but its loop breaks at once and it
                            // restores the start layout.
                            if (secondsLeft >= 0) {
                                // Array so the countdown thread can change the value it captured.
                                final long[] timeSec = {secondsLeft};
                                hidView();
                                setModelView(model);
                                // count the remaining sign-in time down once per second
                                new Thread(() -> {
                                    // The loop ends when a stop clears isLoop, when the activity
                                    // is finishing, or when the count reaches zero.
                                    while (isLoop && !activity.isFinishing()) {
                                        if (timeSec[0] > 0) {
                                            timeSec[0] -= 1;
                                            // The value is decremented before display, so the
                                            // first text shown is one second below show_time.
                                            final long finalTime = timeSec[0];
                                            try {
                                                handler.post(() -> {
                                                    // For example 3725 seconds gives 3725/60/60 = 1
                                                    // hour, 3725/60%60 = 2 minutes and 3725%60 = 5
                                                    // seconds.
                                                    textViewTime.setText(String.format("%s小时 %s分钟 %s秒",
                                                            finalTime / 60L / 60L,
                                                            finalTime / 60L % 60L,
                                                            finalTime % 60L
                                                    ));
                                                });
                                                Thread.sleep(1000);
                                            } catch (InterruptedException e) {
                                                e.printStackTrace();
                                            }
                                        } else {
                                            break;
                                        }
                                    }
                                    // Runs however the loop ended, returning the screen to the
                                    // start buttons.
                                    showView();
                                }).start();

                            } else {
                                showView();
                            }
                        }
                    } else {
                        // A failed getme also leaves the admin able to start a session.
                        showView();
                    }
                });
    }

    /**
     * Start layout: the two start buttons are visible, and the stop button and countdown text are
     * gone.
     */
    private void showView() {
        handler.post(() -> {
            buttonOnkey.setVisibility(View.VISIBLE);

            buttonLocus.setVisibility(View.VISIBLE);

            buttonStop.setVisibility(View.GONE);

            llText.setVisibility(View.GONE);
        });
    }

    /**
     * Running-session layout, the reverse of showView.
     */
    private void hidView() {
        handler.post(() -> {
            buttonOnkey.setVisibility(View.GONE);

            buttonLocus.setVisibility(View.GONE);

            buttonStop.setVisibility(View.VISIBLE);

            llText.setVisibility(View.VISIBLE);

        });


    }

    /**
     * Stores the session and labels its type, where "1" and "2" match the type values the two
     * start buttons post and any other value gets the default label.
     */
    public void setModelView(sg_classroom_sign_mode model) {
        this.model = model;
        if (("1").equals(model.getType())) {
            textViewType.setText("一键签到");
        } else if (("2").equals(model.getType())) {
            textViewType.setText("手势签到");
        } else {
            textViewType.setText("缺省");
        }
    }
}
