/*
 * Robolectric tests of the paper flow: the classroom's second tab lists papers and either shows a
 * state toast or opens PaperActivity, which takes answers, confirms a submission and answers it
 * with a dialog or a toast. openPaper logs in, launches the paper by its PAPER_ID extra and waits
 * until the submit label is shown. submit then goes through the confirm dialog. The tests call
 * those two helpers in that order. Results are checked against the screen's texts, toasts and the
 * server rows that `server.rows` exposes.
 */
package com.galdalia.aedu;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.ListView;

import com.galdalia.aedu.view.ClassroomActivity;
import com.galdalia.aedu.view.PaperActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The 2000dp-tall screen lets the ListViews lay out more rows at once, so that their texts can be
 * read without scrolling.
 */
@Config(qualifiers = "h2000dp")
public class PaperTest extends AppTestBase {

    private PaperActivity openPaper(String username, String paperId) {
        loginHome(username, 0);
        PaperActivity paper = launch(new Intent(app, PaperActivity.class).putExtra("PAPER_ID", paperId));
        // Labels starting with "提交(" carry the paper's submit rule. Waiting for one keeps callers
        // from clicking before the paper's content is shown.
        waitFor(() -> texts(paper).stream().anyMatch(t -> t.startsWith("提交(")));
        return paper;
    }

    /** Confirms the submission and returns the message of the dialog that answers it. */
    private static String submit(PaperActivity paper) {
        click(paper, "提交(");
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确认提交试卷", shadowOf(confirm).getMessage().toString());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The wait ends on either outcome: a new dialog replacing the confirm, or a toast.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != confirm || ShadowToast.getTextOfLatestToast() != null);
        AlertDialog answer = ShadowAlertDialog.getLatestAlertDialog();
        // The confirm is still the latest dialog only when no answer dialog came. Null then means
        // the reply arrived as a toast, as in the once-only case.
        return answer == confirm ? null : shadowOf(answer).getMessage().toString();
    }

    @Test
    public void theListShowsEachPapersWindowRuleAndState() {
        ClassroomActivity classroom = enterClassroom("student1", 0, 0);
        ((ViewPager) classroom.findViewById(R.id.viewPager)).setCurrentItem(1);
        ListView list = listBeside(classroom, "试卷列表");
        List<String> rows = listTexts(list);
        // Each paper takes five rows: numbered title, kind, submit rule, time window and state. An
        // open-ended window shows only its start, followed by "之后".
        assertEquals(List.of(
                "1. 单元测试一", "测试题", "(只可提交1次)", "2020-01-01 00:00:00 - 2036-12-31 23:59:59", "正在开始答题",
                "2. 单元测试二", "测试题", "(只可提交1次)", "2036-01-01 00:00:00 - 2036-12-31 23:59:59", "请等待答题时间",
                "3. 入学摸底测验", "测试题", "(可重复提交)", "2016-09-01 00:00:00 - 2016-09-30 23:59:59", "答题已结束",
                "4. 随堂练习", "测试题", "(可重复提交)", "2026-11-20 08:00:00 之后", "正在开始答题",
                "5. 课程满意度问卷", "调查问卷", "(可重复提交)", "2026-11-01 08:00:00 之后", "正在开始答题"), rows);

        // Papers in the waiting or ended state only toast their state. The assertNull below proves
        // that neither of the two taps started a screen.
        list.performItemClick(null, 1, 0);
        assertEquals("状态: 请等待答题时间", ShadowToast.getTextOfLatestToast());
        list.performItemClick(null, 2, 0);
        assertEquals("状态: 答题已结束", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
        list.performItemClick(null, 0, 0);
        Intent paper = nextStarted();
        assertEquals(PaperActivity.class.getName(), paper.getComponent().getClassName());
        // Position 0 opens the first paper, which is passed to PaperActivity as the string "1".
        assertEquals("1", paper.getStringExtra("PAPER_ID"));
    }

    @Test
    public void aTestIsAnsweredScoredAndThenShowsItsAnswers() {
        PaperActivity paper = openPaper("student1", "1");
        assertEquals("测试题 单元测试一", paper.titleBackModel.getTitle());
        List<String> texts = texts(paper);
        assertTrue(texts.containsAll(List.of("1. Java 源文件的扩展名是？ (10分)", ".class", ".java",
                "4. 简述 JDK 与 JRE 的区别。 (20分)", "提交(只可提交1次)")));

        click(paper, ".java");
        click(paper, "System");
        click(paper, "Java 虚拟机");
        // The first EditText shown in the question list belongs to the written-answer question.
        shown(paper.findViewById(R.id.listView), EditText.class).get(0).setText("JRE 只运行");
        assertEquals("您的成绩: 20", submit(paper));
        // Row 7 of the notepad table holds the stored written answer, which must match the typed
        // text.
        assertEquals("JRE 只运行", server.rows("sg_question_notepad").get(7).get("answers"));

        // The positive button of the score dialog asks for the answers. Once the toast confirms
        // it, the answer letters and "完成" are shown and no submit label is left.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> "已经显示答案。".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(texts(paper).containsAll(List.of("B", "C", "A", "完成")));
        assertTrue(texts(paper).stream().noneMatch(t -> t.startsWith("提交(")));
    }

    @Test
    public void aQuestionnaireConfirmsTheSubmission() {
        PaperActivity paper = openPaper("student1", "2");
        assertEquals("调查问卷 课程满意度问卷", paper.titleBackModel.getTitle());
        assertTrue(texts(paper).contains("1. 你对本课程的整体满意度？"));
        click(paper, "非常满意");
        // A questionnaire's reply has nothing after the colon, where a test shows its score.
        assertEquals("您已经成功提交试卷: ", submit(paper));
    }

    @Test
    public void aOnceOnlyPaperRefusesASecondSubmission() {
        PaperActivity paper = openPaper("student2", "1");
        // For student2 the server refuses paper 1. submit therefore sees no new dialog, and the
        // reason comes as a toast while the paper shows "完成".
        assertNull(submit(paper));
        assertEquals("该试卷只能提交一次", ShadowToast.getTextOfLatestToast());
        assertTrue(texts(paper).contains("完成"));
    }
}
