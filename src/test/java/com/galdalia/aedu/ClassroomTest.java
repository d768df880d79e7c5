/*
 * Drives the classroom screen, and the notice screens it opens, against the SchoolServer data,
 * checking tabs, titles, member lists, unread badges and attachment mail. Each test enters through
 * the base class's login helpers, then taps and follows activities. Badges are read by building
 * list rows fresh from the adapter. Unread counts depend on who is logged in, and the flows that
 * mark notices read check the badges again on return.
 */
package com.galdalia.aedu;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;

import com.galdalia.IConst;
import com.galdalia.aedu.view.ClassroomActivity;
import com.galdalia.aedu.view.ClassroomDetailActivity;
import com.galdalia.aedu.view.ForumNoticeActivity;
import com.galdalia.aedu.view.ForumNoticeDetailActivity;
import com.galdalia.libas.utils.views.BadgeView;
import com.galdalia.libas.utils.views.TableSpaceView;

import org.junit.Test;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ClassroomTest extends AppTestBase {

    private static List<BadgeView> tabBadges(ClassroomActivity classroom) {
        // shown() skips hidden views, so the size is the number of tab badges on screen, not the
        // number of tabs.
        return shown(classroom.findViewById(R.id.tableSpaceView), BadgeView.class);
    }

    /** The unread badge of each row of tab 0 ("" when hidden). */
    private static List<String> rowBadges(ListView rows) {
        waitFor(() -> rows.getAdapter() != null);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            BadgeView badge = rows.getAdapter().getView(i, null, rows).findViewById(R.id.badgeView);
            // A badge that is not VISIBLE maps to "", so a result of ["", "1"] means the first row
            // has nothing unread.
            out.add(badge.getVisibility() == View.VISIBLE ? badge.getText().toString() : "");
        }
        return out;
    }

    private static void selectTab(ClassroomActivity classroom, int index) {
        TableSpaceView tabs = classroom.findViewById(R.id.tableSpaceView);
        // Taps the button inside the index-th tab view rather than moving the pager.
        tabs.getList().get(index).findViewById(R.id.button).performClick();
    }

    @Test
    public void tabsSelectByTapOrSwipeAndBuildEachPartAtItsFirstVisit() {
        ClassroomActivity classroom = enterClassroom("student1", 0, 0);
        ViewPager pager = classroom.findViewById(R.id.viewPager);
        assertEquals(5, ((TableSpaceView) classroom.findViewById(R.id.tableSpaceView)).getList().size());
        assertEquals("通知作业", classroom.titleBackModel.getTitle());
        // The sign button is absent before tab 2 is visited and present after it, so that part is
        // built on its first visit.
        assertFalse(texts(classroom).contains("一键签到"));

        selectTab(classroom, 2);
        assertEquals(2, pager.getCurrentItem());
        assertEquals("课堂签到", classroom.titleBackModel.getTitle());
        assertTrue(texts(classroom).contains("一键签到"));

        pager.setCurrentItem(4);
        assertEquals("课程资源", classroom.titleBackModel.getTitle());
        // Tab 4's text and the badge count settle later, so they are waited for rather than
        // asserted at once.
        waitFor(() -> texts(classroom).contains("返回上一级"));
        waitFor(() -> tabBadges(classroom).size() == 1);
    }

    @Test
    public void theTeacherGetsTheTeacherSignPart() {
        ClassroomActivity classroom = enterClassroom("teacher1", 1, 0);
        ((ViewPager) classroom.findViewById(R.id.viewPager)).setCurrentItem(2);
        assertEquals("发起签到", classroom.titleBackModel.getTitle());
    }

    @Test
    public void detailsShowTheClassroomOwnerAndMembersForEitherRole() {
        for (String user : new String[]{"student1", "teacher1"}) {
            // The type follows the first letter: teacher1 gets 1 and student1 gets 0. The
            // activities from both rounds stay registered until teardown.
            ClassroomActivity classroom = enterClassroom(user, user.startsWith("t") ? 1 : 0, 0);
            click(classroom, "课堂详情");
            ClassroomDetailActivity detail = follow();
            waitFor(() -> texts(detail).contains("课堂名称： Java 程序设计（2301）"));
            List<String> texts = texts(detail);
            assertTrue(texts.contains("课堂负责人： 王老师"));
            assertTrue(texts.containsAll(List.of("张三", "学号: 2023001", "经验值:10", "王五", "学号: 2023003")));
        }
    }

    @Test
    public void readingANoticeMarksItReadAndTheBadgesFollow() {
        ClassroomActivity classroom = enterClassroom("student1", 0, 0);
        ListView rows = classroom.findViewById(R.id.listView);
        waitFor(() -> rows.getAdapter() != null);
        assertTrue(listTexts(rows).containsAll(List.of("课堂通知", "课程调课通知", "2026-11-20 10:30:00", "课堂作业")));
        // Both rows start with one unread item each, and one tab badge shows.
        assertEquals(List.of("1", "1"), rowBadges(rows));
        assertEquals(1, tabBadges(classroom).size());

        rows.performItemClick(null, 0, 0);
        leave(classroom);
        ForumNoticeActivity notices = follow();
        ListView list = notices.findViewById(R.id.listView);
        assertEquals(List.of("课程调课通知", "王老师 于 2026-11-20 10:30:00 发布", " 1 人查看过",
                "期中考试安排", "王老师 于 2026-11-02 09:00:00 发布", " 0 人查看过"), listTexts(list));
        list.performItemClick(null, 1, 0);
        leave(notices);
        ForumNoticeDetailActivity detail = follow();
        waitFor(() -> texts(detail).contains("期中考试安排"));
        assertTrue(texts(detail).containsAll(List.of("王老师 于 2026-11-02 09:00:00 发布",
                "期中考试定于第十周周一上午，范围为第一至三章，详见附件。", "考试范围.pdf", "复习提纲.txt")));

        comeBack(notices);
        // After the detail is read, the notice that showed 0 viewers shows 1, so no row still
        // shows 0.
        waitFor(() -> listTexts(list).contains(" 1 人查看过") && !listTexts(list).contains(" 0 人查看过"));
        comeBack(classroom);
        // Reading the notice clears the first row's badge, but the homework row keeps its 1, so
        // the tab badge stays.
        waitFor(() -> rowBadges(rows).equals(List.of("", "1")));
        assertEquals(1, tabBadges(classroom).size());

        rows.performItemClick(null, 1, 0);
        leave(classroom);
        ForumNoticeActivity tasks = follow();
        ListView taskList = tasks.findViewById(R.id.listView);
        assertEquals("第二次作业", listTexts(taskList).get(0));
        taskList.performItemClick(null, 0, 0);
        ForumNoticeDetailActivity task = follow();
        waitFor(() -> texts(task).contains("作业要求.txt"));
        comeBack(classroom);
        // Opening the homework clears the last unread item: both row badges are empty and no tab
        // badge remains.
        waitFor(() -> rowBadges(rows).equals(List.of("", "")));
        assertEquals(0, tabBadges(classroom).size());
    }

    @Test
    public void unreadCountsAreTheUsersOwn() {
        ClassroomActivity classroom = enterClassroom("student2", 0, 0);
        // student2 sees 2 and 1, where student1 sees 1 and 1.
        assertEquals(List.of("2", "1"), rowBadges(classroom.findViewById(R.id.listView)));
    }

    @Test
    public void whoReadANoticeInTwoTabs() {
        Intent intent = new Intent(app, ForumNoticeDetailActivity.class)
                .putExtra("SG_CLASSROOM_FORUM_ID", "2").putExtra("TYPE", "0");
        loginHome("student1", 0);
        ForumNoticeDetailActivity detail = launch(intent);
        waitFor(() -> texts(detail).containsAll(List.of("未查阅（2人）", "已查阅（1人）")));
        List<ListView> lists = shown(detail.findViewById(R.id.viewPager), ListView.class);
        // Page 0 lists the members who have not read it and page 1 the readers; each row adds a
        // name, then a student number.
        assertEquals(List.of("李四", "2023002", "王五", "2023003"), listTexts(lists.get(0)));
        assertEquals(List.of("张三", "2023001"), listTexts(lists.get(1)));
    }

    /** The mail in the chooser that a share started. */
    private static Intent mail() {
        Intent[] chooser = new Intent[1];
        waitFor(() -> (chooser[0] = nextStarted()) != null);
        // A share starts a chooser, and the mail intent itself travels inside it as EXTRA_INTENT.
        return chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void attachmentsAreDownloadedAndMailed() {
        loginHome("student1", 0);
        ForumNoticeDetailActivity detail = launch(new Intent(app, ForumNoticeDetailActivity.class)
                .putExtra("SG_CLASSROOM_FORUM_ID", "1").putExtra("TYPE", "0"));
        waitFor(() -> texts(detail).contains("考试范围.pdf"));
        click(detail, "考试范围.pdf");
        Intent mail = mail();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, mail.getAction());
        // Tapping one attachment mails just that file, with the notice's title and body as subject
        // and text.
        ArrayList<Uri> one = mail.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(1, one.size());
        assertEquals(List.of("期中考试安排", "期中考试定于第十周周一上午，范围为第一至三章，详见附件。"),
                List.of(mail.getStringExtra(Intent.EXTRA_SUBJECT), mail.getStringExtra(Intent.EXTRA_TEXT)));
        // The file is saved under PATH_ROOT/forum with the server's file name, not the label
        // shown. Storage is emptied before each test, so the file shows that this test downloaded
        // it.
        assertTrue(new File(IConst.PATH_ROOT + "/forum/exam-scope.pdf").length() > 0);

        click(detail, "发送邮件");
        mail = mail();
        ArrayList<Uri> all = mail.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        // The send-mail button attaches both files of the notice.
        assertEquals(2, all.size());
        assertEquals("期中考试安排", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(new File(IConst.PATH_ROOT + "/forum/review.txt").exists());
    }
}
