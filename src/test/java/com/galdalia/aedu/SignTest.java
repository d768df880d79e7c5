/*
 * Sign-in tests on the classroom's third tab (ViewPager index 2), for students (type 0) and
 * teachers (type 1). openSession seeds an open session straight into the server table. pickTime
 * drives the end-time date and time dialogs. draw sends touches over the 3×3 pattern pad, and
 * drawPattern runs the pattern screen the caller started and returns its result to the caller. In
 * teacher tests the end time is picked before the pattern is drawn. Outcomes are read from toasts,
 * button visibility, list texts and server rows.
 */
package com.galdalia.aedu;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.galdalia.aedu.view.ClassroomActivity;
import com.galdalia.aedu.view.SignRecordActivity;
import com.galdalia.aedu.view.admin.AdminClassroomDetailActivity;
import com.galdalia.aedu.view.admin.AdminSignActivity;
import com.galdalia.aedu.view.admin.AdminSignDetailActivity;
import com.galdalia.aedu.view.admin.AdminSignDetailUserActivity;
import com.galdalia.aedu.view.admin.AdminStudentListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SignTest extends AppTestBase {
    /**
     * The zero-padded fixed-width format sorts as text in time order, so the string comparison
     * further down is a time comparison.
     */
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private ClassroomActivity signTab(String username, int type) {
        ClassroomActivity classroom = enterClassroom(username, type, 0);
        ((ViewPager) classroom.findViewById(R.id.viewPager)).setCurrentItem(2);
        return classroom;
    }

    /** An open session of classroom 1, as a teacher's start would leave it. */
    private void openSession(String type, String pattern, LocalDateTime end) {
        // Type "1" is used for one-tap sessions with an empty pattern, and type "2" for pattern
        // sessions. The digit pattern goes in sign_locus.
        Map<String, String> row = new HashMap<>();
        row.put("id", "9");
        row.put("classroom_id", "1");
        row.put("type", type);
        row.put("sign_locus", pattern);
        // The start lies one minute in the past, so the session is already running.
        row.put("start_time", LocalDateTime.now().minusMinutes(1).format(TIME));
        row.put("end_time", end.format(TIME));
        server.rows("sg_classroom_sign_mode").add(row);
    }

    /** Picks the end time in TimeView's date, then time dialogs. */
    private static void pickTime(LocalDateTime when) {
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months count from zero, hence the minus one.
        date.updateDate(when.getYear(), when.getMonthValue() - 1, when.getDayOfMonth());
        date.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The time dialog follows only after the date is confirmed, so the test waits for it to
        // appear.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof TimePickerDialog);
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(when.getHour(), when.getMinute());
        time.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The final always-true wait lets the app handle the chosen time before the caller checks
        // toasts.
        waitFor(() -> true);
    }

    /** Draws digits ("1".."9", row by row) on the pattern pad. */
    private static void draw(View pad, String digits) {
        // The cells fill a centred square with the pad's shorter side. For example, on a 300×400
        // pad the side is 300, each cell is 100, left is 0 and top is 50.
        float side = Math.min(pad.getWidth(), pad.getHeight()), cell = side / 3;
        float left = (pad.getWidth() - side) / 2, top = (pad.getHeight() - side) / 2;
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < digits.length(); i++) {
            // Digits map row by row: p%3 is the column and p/3 is the row. For "5", p is 4, giving
            // column 1 and row 1, which on the 300×400 pad is the centre at (150, 200).
            int p = digits.charAt(i) - '1';
            // The first digit presses down and the following digits drag through their cell
            // centres. Every event uses the same timestamp t.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t, action,
                    left + cell * (p % 3 + 0.5f), top + cell * (p / 3 + 0.5f), 0));
        }
        // Lifting at (0, 0) ends the gesture.
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    /** Draws on the pattern screen that caller started and hands its result back. */
    private static void drawPattern(Activity caller, String digits) {
        // The caller's pattern request is taken from the started intents and launched by hand.
        Intent request = nextStarted();
        Activity pad = launch(request);
        draw(pad.findViewById(R.id.locusPasswordView), digits);
        // The pad screen finishes itself once the pattern is complete.
        assertTrue(pad.isFinishing());
        // Its result code and intent are handed back as the caller's activity result, just as the
        // system would.
        shadowOf(caller).receiveResult(request, shadowOf(pad).getResultCode(), shadowOf(pad).getResultIntent());
    }

    @Test
    public void oneTapSignWorksOnceWhileASessionIsOpen() {
        ClassroomActivity classroom = signTab("student1", 0);
        View oneTap = classroom.findViewById(R.id.button_oneSign);
        oneTap.performClick();
        // Signing before any session exists fails. Once a session is open the first tap succeeds
        // and a repeat is refused.
        toast("失败: 当前没有进行中的签到");
        openSession("1", "", LocalDateTime.now().plusHours(1));
        oneTap.performClick();
        toast("签到成功");
        oneTap.performClick();
        toast("失败: 已签到");
    }

    @Test
    public void patternSignNeedsTheSessionsPattern() {
        // "14789" runs down the left column and then along the bottom row. "147" is only its
        // start, so it is rejected.
        openSession("2", "14789", LocalDateTime.now().plusHours(1));
        ClassroomActivity classroom = signTab("student1", 0);
        classroom.findViewById(R.id.button_locusSign).performClick();
        drawPattern(classroom, "147");
        toast("失败: 手势错误");
        classroom.findViewById(R.id.button_locusSign).performClick();
        drawPattern(classroom, "14789");
        toast("签到成功");
    }

    @Test
    public void recordsListTheStudentsSigns() {
        ClassroomActivity classroom = signTab("student1", 0);
        classroom.findViewById(R.id.button_record).performClick();
        SignRecordActivity records = follow();
        // The student's signs are listed newest first.
        assertEquals(List.of("签到时间: 2026-09-14 08:02:30", "签到时间: 2026-09-07 08:01:12"),
                listTexts(records.findViewById(R.id.listView)));
    }

    @Test
    public void aOneTapSessionStartsCountsDownAndStops() {
        ClassroomActivity classroom = signTab("teacher1", 1);
        View start = classroom.findViewById(R.id.button_onkey);
        View stop = classroom.findViewById(R.id.button_stop);
        // With no open session, only the start button shows.
        waitFor(() -> start.getVisibility() == View.VISIBLE && stop.getVisibility() == View.GONE);

        start.performClick();
        // An end time in the past is refused with a toast.
        pickTime(LocalDateTime.now().minusHours(1));
        toast("设置失败 结束时间必须晚于当前时间");

        start.performClick();
        pickTime(LocalDateTime.now().plusHours(2));
        toast("设置签到时间成功");
        waitFor(() -> stop.getVisibility() == View.VISIBLE && start.getVisibility() == View.GONE);
        assertTrue(texts(classroom).contains("一键签到"));
        // Just under two hours remain, so the countdown reads "1小时 59分钟 …" or, rounded, "2小时 …".
        // The pattern accepts either.
        waitFor(() -> texts(classroom).stream().anyMatch(t -> t.matches("[12]小时 \\d+分钟 \\d+秒")));

        stop.performClick();
        waitFor(() -> start.getVisibility() == View.VISIBLE && stop.getVisibility() == View.GONE);
        // After stopping, no session row has an end time later than now.
        assertEquals(0, server.rows("sg_classroom_sign_mode").stream()
                .filter(m -> m.get("end_time").compareTo(LocalDateTime.now().format(TIME)) > 0).count());
    }

    @Test
    public void theCountdownsEndBringsTheStartButtonsBack() {
        openSession("1", "", LocalDateTime.now().plusSeconds(3));
        ClassroomActivity classroom = signTab("teacher1", 1);
        View start = classroom.findViewById(R.id.button_onkey);
        // The session ends three seconds after it is seeded. The start button hides while the
        // session runs and comes back when the countdown ends.
        waitFor(() -> start.getVisibility() == View.GONE);
        waitFor(() -> start.getVisibility() == View.VISIBLE);
    }

    @Test
    public void aPatternSessionIsSignedWithTheTeachersPattern() {
        ClassroomActivity teacher = signTab("teacher1", 1);
        teacher.findViewById(R.id.button_locus).performClick();
        pickTime(LocalDateTime.now().plusHours(1));
        // For a pattern session the end time is picked first and the pattern is drawn afterwards.
        drawPattern(teacher, "2584");
        toast("设置签到时间成功");
        waitFor(() -> texts(teacher).contains("手势签到"));

        ClassroomActivity student = signTab("student2", 0);
        student.findViewById(R.id.button_locusSign).performClick();
        // A student signing with the teacher's pattern succeeds.
        drawPattern(student, "2584");
        toast("签到成功");
    }

    @Test
    public void pastSessionsAndEachStudentsStateWhichTheTeacherSets() {
        ClassroomActivity classroom = signTab("teacher1", 1);
        classroom.findViewById(R.id.button_recode).performClick();
        AdminSignDetailActivity sessions = follow();
        ListView list = sessions.findViewById(R.id.listView);
        // Each session's time text holds start and end separated by "\r\n". Only the time and type
        // rows are compared, newest first.
        assertEquals(List.of("开始时间: 2026-09-14 08:00:00 \r\n结束时间: 2026-09-14 08:10:00", "签到类型: 手势签到",
                "开始时间: 2026-09-07 08:00:00 \r\n结束时间: 2026-09-07 08:10:00", "签到类型: 一键签到"),
                listTexts(list).stream().filter(t -> t.startsWith("开始") || t.startsWith("签到类型")).toList());

        // Row 1 is the earlier, one-tap session.
        list.performItemClick(null, 1, 0);
        AdminSignDetailUserActivity students = follow();
        ListView rows = students.findViewById(R.id.listView);
        List<String> texts = listTexts(rows);
        assertTrue(texts.containsAll(List.of("张三", "学号: 2023001", "经验值: 10", "已签到", "李四", "迟到", "王五", "未签到")));

        // The long-press listener is called directly with a null view for row 2, the third
        // student.
        rows.getOnItemLongClickListener().onItemLongClick(rows, null, 2, 0);
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("设置签到状态", shadowOf(menu).getTitle().toString());
        // Menu item 2 sets that student to "事假". The wait also requires "未签到" to disappear from
        // the list.
        shadowOf(menu).clickOnItem(2);
        waitFor(() -> listTexts(rows).containsAll(List.of("王五", "事假")) && !listTexts(rows).contains("未签到"));
    }

    @Test
    public void theTeacherScreensOpenOnTheirOwn() {
        loginHome("teacher1", 1);
        // The teacher screens take the classroom id through the CLASSROOMID extra. The student
        // list is launched without one.
        Intent intent = new Intent(app, AdminSignActivity.class).putExtra("CLASSROOMID", "1");
        Activity sign = launch(intent);
        waitFor(() -> sign.findViewById(R.id.button_onkey).getVisibility() == View.VISIBLE);
        assertTrue(texts(sign).containsAll(List.of("一键签到", "手势签到", "签到记录")));

        Activity detail = launch(new Intent(app, AdminClassroomDetailActivity.class).putExtra("CLASSROOMID", "1"));
        waitFor(() -> texts(detail).contains("课堂负责人： 王老师"));

        Activity list = launch(new Intent(app, AdminStudentListActivity.class));
        assertTrue(texts(list).contains("学生列表"));
    }
}
