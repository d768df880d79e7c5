/*
 * Tests of two classroom tabs: brainstorm threads (index 3) and course resources (index 4). tab
 * enters classroom 0 as student1 and moves the ViewPager. partList finds the tab's list by the
 * label next to it, and waitForRows polls until that list shows exactly the given texts. The forum
 * tests cover opening a thread, posting, and the screen's repeated fetch of answers. The resource
 * tests walk nested sections, download a file, record its reward, open it again locally, and
 * report a file the server no longer has. Preview screens are launched directly with a local PDF.
 */
package com.galdalia.aedu;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.ListView;

import com.galdalia.IConst;
import com.galdalia.aedu.view.ClassroomActivity;
import com.galdalia.aedu.view.ForumActivity;
import com.galdalia.aedu.view.preview.FlashActivity;
import com.galdalia.aedu.view.preview.PrePdfActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class ResourcesTest extends AppTestBase {

    private ClassroomActivity tab(int index) {
        ClassroomActivity classroom = enterClassroom("student1", 0, 0);
        ((ViewPager) classroom.findViewById(R.id.viewPager)).setCurrentItem(index);
        return classroom;
    }

    /** The list of the tab's part (brainstorm 3, resources 4). */
    private static ListView partList(ClassroomActivity classroom, int index) {
        // Any index other than 3 gets the resources list.
        return listBeside(classroom, index == 3 ? "讨论话题" : "返回上一级");
    }

    private static void waitForRows(ListView list, List<String> rows) {
        // Equality is exact, so extra or reordered rows keep the wait going.
        waitFor(() -> listTexts(list).equals(rows));
    }

    @Test
    public void brainstormThreadsOpenAndTakeAnswers() throws Exception {
        ClassroomActivity classroom = tab(3);
        ListView threads = partList(classroom, 3);
        // Each thread shows three rows: numbered title, description and time. The newer thread is
        // listed first.
        assertEquals(List.of("1. Java 和 C++ 有哪些主要区别？", "从内存管理、平台和语法三个方面比较。", "2026-12-10 08:00:00",
                "2. 如何理解面向对象中的封装？", "结合生活中的例子，谈谈你对封装的理解。", "2026-11-10 08:00:00"), listTexts(threads));
        threads.performItemClick(null, 1, 0);
        ForumActivity forum = follow();
        assertEquals("头脑风暴详情", forum.titleBackModel.getTitle());
        ListView answers = forum.findViewById(R.id.listView);
        // The adapter check ensures that the answers list has been filled before its texts are
        // read.
        waitFor(() -> texts(forum).contains("问题: 如何理解面向对象中的封装？") && answers.getAdapter() != null);
        assertTrue(texts(forum).contains("结合生活中的例子，谈谈你对封装的理解。"));
        List<String> before = listTexts(answers);
        assertTrue(before.containsAll(List.of("张三", "经验值: 10", "李四")));

        click(forum, "提交");
        // An empty message is refused with a toast and nothing is posted.
        assertEquals("请输入文本", ShadowToast.getTextOfLatestToast());

        EditText message = forum.findViewById(R.id.editText_msg);
        message.setText("把数据和操作放在一起，只暴露接口。");
        click(forum, "提交");
        waitFor(() -> listTexts(answers).contains("把数据和操作放在一起，只暴露接口。"));
        // After a successful post the input field is cleared.
        assertEquals("", message.getText().toString());

        // Another student answers: the screen's poll shows it within a second or two.
        Map<String, String> reply = new HashMap<>(server.rows("sg_classroom_forum_notepad").get(0));
        // The copied row keeps row 0's other columns. Only the id, the author (creby 3) and the
        // answer text differ.
        reply.put("id", "99");
        reply.put("creby", "3");
        reply.put("answer", "像遥控器一样只给按钮");
        server.rows("sg_classroom_forum_notepad").add(reply);
        waitFor(() -> listTexts(answers).contains("像遥控器一样只给按钮"));

        // Leaving the screen ends its poll; its last request comes back while the server runs.
        destroy(forum);
        // The 1.5-second sleep leaves time for the request still in flight to come back. The
        // always-true wait then lets its handling finish inside this test.
        Thread.sleep(1500);
        waitFor(() -> true);
    }

    @Test
    public void courseSectionsGoDownAndBackUp() {
        ClassroomActivity classroom = tab(4);
        // The tab's title shows the course name once the course has loaded.
        waitFor(() -> "Java 程序设计".equals(classroom.titleBackModel.getTitle()));
        ListView list = partList(classroom, 4);
        List<String> root = List.of("第一章 Java 入门", "第二章 面向对象", "第三章 异常处理");
        waitForRows(list, root);

        list.performItemClick(null, 0, 0);
        // Entering the first chapter shows its subsection and its file. Entering the subsection
        // goes one level further down.
        waitForRows(list, List.of("1.1 开发环境", "第一章讲义"));
        list.performItemClick(null, 0, 0);
        waitForRows(list, List.of("JDK 安装说明"));
        // Each back step returns one level, in the reverse of the way the sections were entered.
        click(classroom, "返回上一级");
        waitForRows(list, List.of("1.1 开发环境", "第一章讲义"));
        click(classroom, "返回上一级");
        waitForRows(list, root);

        // An empty section: Back returns to the level it was entered from.
        list.performItemClick(null, 2, 0);
        // The third chapter has no rows at all, yet back still returns to the root.
        waitFor(() -> list.getAdapter().getCount() == 0);
        click(classroom, "返回上一级");
        waitForRows(list, root);
    }

    @Test
    public void aFileIsDownloadedRewardedAndHandedToAnotherApp() {
        ClassroomActivity classroom = tab(4);
        ListView list = partList(classroom, 4);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
        list.performItemClick(null, 0, 0);
        waitForRows(list, List.of("1.1 开发环境", "第一章讲义"));
        list.performItemClick(null, 1, 0);
        Intent[] open = new Intent[1];
        // The lambda can only write into an array slot, so the started intent is kept there while
        // polling.
        waitFor(() -> (open[0] = nextStarted()) != null);
        assertEquals(Intent.ACTION_VIEW, open[0].getAction());
        assertEquals("application/pdf", open[0].getType());
        // The local path joins PATH_ROOT, the file's server folder and its title with ".pdf".
        File local = new File(IConst.PATH_ROOT + "/assets/ch1/第一章讲义.pdf");
        assertTrue(local.length() > 0);
        // The file's row carries a third text showing download progress, which reads "100 %" at
        // the end.
        assertEquals("100 %", listTexts(list).get(2));
        // The student's experience column reaching "15" shows that the download reward was
        // recorded on the server.
        waitFor(() -> "15".equals(server.rows("sg_classes_student").get(0).get("experience")));

        // Back at that level the file shows as already local, and a tap opens it without fetching.
        click(classroom, "返回上一级");
        waitFor(() -> list.getAdapter().getCount() == 3);
        list.performItemClick(null, 0, 0);
        // On re-entry the progress text reads "已存在本地", showing that the file is already on the
        // device.
        waitForRows(list, List.of("1.1 开发环境", "第一章讲义", "已存在本地"));
        list.performItemClick(null, 1, 0);
        waitFor(() -> nextStarted() != null);
        // Opening the file again leaves that text unchanged, which shows that nothing was fetched.
        assertEquals("已存在本地", listTexts(list).get(2));
    }

    @Test
    public void aFileGoneFromTheServerIsReported() {
        Map<String, String> gone = new HashMap<>(server.rows("sg_assets").get(0));
        // The copied asset keeps row 0's title but moves to section 4, and its url points to a
        // file the server does not have.
        gone.put("id", "99");
        gone.put("section_id", "4");
        gone.put("url", "assets/gone.pdf");
        server.rows("sg_assets").add(gone);
        ClassroomActivity classroom = tab(4);
        ListView list = partList(classroom, 4);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
        // Row 2 is the third chapter, whose only entry is the added asset.
        list.performItemClick(null, 2, 0);
        waitForRows(list, List.of("第一章讲义"));
        list.performItemClick(null, 0, 0);
        waitFor(() -> "该资源已被删除。".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(nextStarted());
        // A failed download leaves no file at the path that the url's folder and the title would
        // give.
        assertFalse(new File(IConst.PATH_ROOT + "/assets/gone/第一章讲义.pdf").exists());
    }

    @Test
    public void previewScreensOpenLocalFiles() throws Exception {
        File pdf = new File(SDCARD, "ch1.pdf");
        Files.copy(Paths.get("stubs/server/data/queupload/assets/ch1.pdf"), pdf.toPath());
        // PrePdfActivity reads the FILENAME extra, while FlashActivity below reads FILE_PATH. Both
        // are given the same local PDF.
        PrePdfActivity pdfScreen = launch(new Intent(app, PrePdfActivity.class).putExtra("FILENAME", pdf.getPath()));
        assertTrue(pdfScreen.findViewById(R.id.pdfview).isShown());
        assertFalse(pdfScreen.isFinishing());

        FlashActivity flash = launch(new Intent(app, FlashActivity.class).putExtra("FILE_PATH", pdf.getPath()));
        assertTrue(flash.findViewById(R.id.webView).isShown());
        assertFalse(flash.isFinishing());
    }
}
